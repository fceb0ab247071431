// Stand-in for the video SDK's CpInfo answer (no field of it is read).
package com.draralio.sdk.data.entity;

import com.draralio.sdk.common.net.BaseEntity;

public class CpInfo extends BaseEntity {
}
