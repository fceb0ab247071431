package com.app.soudui.net.bean;

/**
 * One slot of the recently played strip; nullItem 0 marks an empty slot.
 */
public class HomeRecentlyTaskBean {
    public String gameicon;
    public String title;
    public int nullItem;
    /** The offer wall's ad id and its wall (cplType 1 DuoYou, 2 XianWan), as HomePlayTaskBean. */
    public String advertId;
    public int cplType;
}
