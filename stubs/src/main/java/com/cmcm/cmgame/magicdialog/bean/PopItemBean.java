// Stand-in for the game SDK's popup item (Gson bean).
package com.cmcm.cmgame.magicdialog.bean;

public class PopItemBean {
    private String popups_id;
    private String picture_url;
    private int click_type;
    private String on_click;
    private int frequency;
    private long interval;
    private int new_user_days;
    private long start_time;
    private long end_time;
    private boolean clicked;

    public String getPopups_id() { return popups_id; }
    public String getPicture_url() { return picture_url; }
    public int getClick_type() { return click_type; }
    public String getOn_click() { return on_click; }
    public int getFrequency() { return frequency; }
    public long getInterval() { return interval; }
    public int getNew_user_days() { return new_user_days; }
    public long getStart_time() { return start_time; }
    public long getEnd_time() { return end_time; }
    public boolean isClicked() { return clicked; }
}
