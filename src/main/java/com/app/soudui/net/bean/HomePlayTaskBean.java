package com.app.soudui.net.bean;

/**
 * One row of the home play-task list; cplType 1 comes from DuoYou, 2 from XianWan.
 */
public class HomePlayTaskBean {
    public String icon;
    public String title;
    public String details;
    public String award;
    public String bonus;
    public String advertId;
    public int bonus_type;
    public int cplType;
}
