package com.app.soudui.net.bean;

/**
 * The answer of hongbao/reward_new: the amount received and the next red envelope (name null when
 * there is none).
 */
public class NewHBRewardEntity {

    public String rmb;
    public Next next;

    public static class Next {
        public String name;

        /** True when no next envelope is named (the dialog then hides its row). */
        public boolean isNull() {
            return name == null || name.isEmpty();
        }

        public String getNextHBName() {
            return name;
        }
    }
}
