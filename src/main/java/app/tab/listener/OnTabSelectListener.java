package app.tab.listener;

/**
 * Taps on a CommonTabLayout tab: a new tab, or the current one again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
