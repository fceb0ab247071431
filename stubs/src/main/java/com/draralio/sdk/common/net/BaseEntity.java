// Stand-in for the video SDK's cloud answer: code 0 is success, msg says why not.
package com.draralio.sdk.common.net;

public class BaseEntity {
    public int code;
    public String msg;
}
