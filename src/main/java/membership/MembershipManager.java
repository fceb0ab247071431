package membership;

import com.cmcm.cmgame.membership.bean.MemberInfoRes;

/** The game box's membership: none is bought here, so the info stays empty (not VIP). */
public class MembershipManager {
    static MemberInfoRes memberInfo;

    public static MemberInfoRes getMemberInfo() {
        return memberInfo;
    }

    public static void syncMembership() {
    }
}
