/*
 * Pairs two HomeRecentlyTaskBean entries, item1 and item2, with no behaviour.
 */
package com.app.soudui.net.bean;

public class HomeRecentlyTaskBeanNew {

    public HomeRecentlyTaskBean item1;
    public HomeRecentlyTaskBean item2;

}
