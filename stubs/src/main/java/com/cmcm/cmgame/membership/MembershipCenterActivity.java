// Stand-in for the game SDK's membership screen (a plain screen).
package com.cmcm.cmgame.membership;

public class MembershipCenterActivity extends com.cmcm.cmgame.activity.PlainScreen {
}
