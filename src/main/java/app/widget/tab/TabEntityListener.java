package app.widget.tab;

/**
 * A tab of CommonTabLayout (GameTaskInfo: title, selected icon, unselected icon).
 */
public interface TabEntityListener {
}
