package com.app.soudui.net.bean;

/** android_video/countdown: seconds to watch for the coin, the extra award's timer and the award. */
public class VideoCountDownBean {
    public int difftime;
    public int extratotaltime;
    public int extratime;
    public int awardtype;
    public int award;
    public int extranums;
}
