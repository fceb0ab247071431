// Stand-in for the game SDK's membership info (Gson bean).
package com.cmcm.cmgame.membership.bean;

public class MemberInfoRes {
    private boolean vip;

    public boolean isVip() { return vip; }
}
