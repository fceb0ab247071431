/*
 * Base binding for a screen with a CommonTabLayout, a ViewPager, a history RecyclerView and header
 * views. A subclass passes the views in from its mapped slots, and the constructor stores them as
 * final fields that stay fixed for the binding's life.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.tablayout.CommonTabLayout;

public abstract class TabRecordBaseBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout commonTabLayout;
    @NonNull
    public final ImageView goHistoryIcon;
    @NonNull
    public final RelativeLayout recordLayout;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View statusBarBg;
    @NonNull
    public final View lineView;

    /**
     * Subclasses cast their slots to match this parameter order. Neighbouring parameters share
     * types (two TextViews, two Views), so a reordering here that a subclass misses compiles and
     * casts without error but binds the wrong view.
     */
    public TabRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTabLayout commonTabLayout
            , ImageView goHistoryIcon
            , RelativeLayout recordLayout
            , RecyclerView historyList
            , TextView titleTv
            , TextView taskRecordTv
            , View lineView
            , ViewPager viewPager
            , View statusBarBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTabLayout = commonTabLayout;
        this.goHistoryIcon = goHistoryIcon;
        this.recordLayout = recordLayout;
        this.historyList = historyList;
        this.viewPager = viewPager;
        this.statusBarBg = statusBarBg;
        this.lineView = lineView;
    }
}
