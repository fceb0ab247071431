package com.app.soudui.net.bean;

/**
 * Version check answer: upgrade_status 1 means a newer apk at newurl, -1 a failed lookup.
 */
public class AppNewVersionData {
    public int upgrade_status;
    public int force_update;
    public String vername;
    public String size;
    public String content;
    public String newurl;
    public String packname;
}
