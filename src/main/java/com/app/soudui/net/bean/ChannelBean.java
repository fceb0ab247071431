package com.app.soudui.net.bean;

/**
 * Answer of the channel check: a non-empty url opens that web page instead of the app.
 */
public class ChannelBean {
    public String url;
}
