/*
 * Builds a horizontal strip of equal-width tabs from entity objects and keeps their title colours,
 * icons and badges in step with the selected index. setTabData rebuilds three view lists (titles,
 * icons, badges) indexed by tab position, and updateTabs reads them alongside the entity list, so
 * all four must stay the same length. A click goes through setCurrentTab and then the listener.
 * Until the fragment form of setTabData has stored a manager and fragment list, setCurrentTab only
 * restyles the tabs; afterwards it also shows the fragment at the same index.
 */
package com.app.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.elletix.model.GameTaskInfo;
import app.tab.listener.OnTabSelectListener;
import app.widget.tab.TabEntityListener;

import java.util.ArrayList;

/**
 * A row of tabs, each with its title, its icon (the selected or the unselected one) and a number
 * badge. Tapping a tab selects it and tells the listener. Given fragments, the layout adds them to
 * a container and shows only the current tab's fragment, hiding the others.
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * ARGB ints: orange for the selected tab's title, grey for the others.
     */
    public static final int SELECTED_COLOR = 0xFFFE6D02;
    public static final int UNSELECTED_COLOR = 0xFF999999;

    public ArrayList<TabEntityListener> tabEntities = new ArrayList<>();
    public final ArrayList<TextView> titleViews = new ArrayList<>();
    public final ArrayList<ImageView> iconViews = new ArrayList<>();
    public final ArrayList<TextView> badgeViews = new ArrayList<>();
    /**
     * Defaults to 0, so the first tab is styled as selected after setTabData. It is not reset when
     * the data changes, so an index past the new tab count leaves every tab unselected.
     */
    public int currentTab;
    public OnTabSelectListener listener;
    public FragmentManager fragmentManager;
    public ArrayList<Fragment> fragments;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<TabEntityListener> tabEntities) {
        this.tabEntities = tabEntities;
        removeAllViews();
        titleViews.clear();
        iconViews.clear();
        badgeViews.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            // Each entity is cast to GameTaskInfo, so an entity of any other TabEntityListener
            // type throws ClassCastException here.
            addTab(i, (GameTaskInfo) tabEntities.get(i));
        }
        updateTabs();
    }

    /**
     * Adds the fragments to the container (unless they were restored there already, found by
     * their class-name tag) hidden; setCurrentTab then shows one.
     */
    public void setTabData(ArrayList<TabEntityListener> tabEntities, FragmentActivity activity, int containerId,
                           ArrayList<Fragment> fragments, boolean restored) {
        // Kept for setCurrentTab, which indexes fragments by tab position; a null entry leaves
        // that tab without a fragment.
        this.fragmentManager = activity.getSupportFragmentManager();
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment == null) {
                continue;
            }
            // When restored is true the fragments are taken to be already in the manager and are
            // only hidden, so the same fragment is not added twice.
            if (!restored) {
                transaction.add(containerId, fragment, fragment.getClass().getName());
            }
            transaction.hide(fragment);
        }
        // commit is asynchronous; the fragments are attached later on the main thread, before any
        // transaction committed afterwards by setCurrentTab.
        transaction.commit();
        setTabData(tabEntities);
    }

    private void addTab(final int position, GameTaskInfo entity) {
        float density = getResources().getDisplayMetrics().density;
        FrameLayout tab = new FrameLayout(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        // A tab gets an icon slot only if it has a selected or an unselected resource id; tabs
        // without either use 15sp titles instead of 11sp.
        boolean hasIcon = entity.number != 0 || entity.index != 0;
        if (hasIcon) {
            // 24dp square, e.g. 72px on a screen of density 3.
            content.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
        }
        TextView title = new TextView(getContext());
        title.setText(entity.text);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, hasIcon ? 11 : 15);
        title.setGravity(Gravity.CENTER);
        content.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView badge = new TextView(getContext());
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(0xFFFFFFFF);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth((int) (16 * density));
        badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(0xFFFF3B30);
        dot.setCornerRadius(8 * density);
        badge.setBackground(dot);
        // Badges start hidden until showMsg reveals them.
        badge.setVisibility(GONE);
        // 16dp tall and pinned to the tab's top-right corner, drawn over the title and icon.
        tab.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                (int) (16 * density), Gravity.TOP | Gravity.END));
        tab.setOnClickListener(v -> {
            // position is fixed per tab when it is built, so indexes follow the entity order at
            // that time.
            if (position == currentTab) {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            } else {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }
        });
        // Width 0 with weight 1 splits the strip evenly: with four tabs each takes a quarter.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        titleViews.add(title);
        // The icon view is recorded even when it was not placed in the layout, keeping the three
        // lists aligned by position.
        iconViews.add(icon);
        badgeViews.add(badge);
    }

    private void updateTabs() {
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == currentTab;
            GameTaskInfo entity = (GameTaskInfo) tabEntities.get(i);
            titleViews.get(i).setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            // number is the selected icon and index the unselected one; a 0 leaves the image
            // already set in place.
            int icon = selected ? entity.number : entity.index;
            if (icon != 0) {
                iconViews.get(i).setImageResource(icon);
            }
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab; with fragments, shows its fragment and hides the others.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
        // Without fragments, selection only changes the tab styling.
        if (fragments != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Every non-null fragment is shown or hidden explicitly, so only the current index's
            // fragment ends up visible.
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment == null) {
                    continue;
                }
                if (i == currentTab) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
            transaction.commit();
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Shows the badge of a tab with a number (99+ above 99).
     */
    public void showMsg(int position, int num) {
        TextView badge = badgeViews.get(position);
        // 150 shows "99+"; zero and negative numbers are shown as they are rather than hiding the
        // badge. A position without a built tab throws IndexOutOfBoundsException.
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        badgeViews.get(position).setVisibility(GONE);
    }
}
