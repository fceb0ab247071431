package com.app.soudui.net.bean;

/**
 * One announcement; content may be HTML.
 */
public class MsgDetailBean {
    public String title;
    public String content;
    public String time;
}
