// Stand-in for the video SDK's CpListEntity answer (no field of it is read).
package com.draralio.sdk.data.entity;

import com.draralio.sdk.common.net.BaseEntity;

public class CpListEntity extends BaseEntity {
}
