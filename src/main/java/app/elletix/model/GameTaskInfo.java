/*
 * Holds a tab's text, number and index exactly as passed to the constructor, for use as a
 * TabEntityListener.
 */
package app.elletix.model;

import app.widget.tab.TabEntityListener;

public class GameTaskInfo implements TabEntityListener {
    public String text;
    public int number;
    public int index;

    public GameTaskInfo(String text,int number,int index){
        this.text = text;
        this.number = number;
        this.index = index;
    }
}
