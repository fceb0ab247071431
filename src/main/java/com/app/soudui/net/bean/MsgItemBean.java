/*
 * Element type of MsgListData.list; Gson fills one from each row.
 */
package com.app.soudui.net.bean;

/**
 * One announcement row.
 */
public class MsgItemBean {
    public String id;
    public String title;
    public String time;
}
