package com.app.soudui.net.bean;

import java.util.List;

/**
 * One page of announcements.
 */
public class MsgListData {
    public List<MsgItemBean> list;
}
