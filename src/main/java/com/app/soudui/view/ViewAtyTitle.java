/*
 * Activity title bar built from an inflated layout, with a back area, a title, an optional left
 * label and a right menu label. Click handlers are attached once in the constructor and are given
 * this view itself. setData stores the owning SDBaseActivity in activity. The left label starts
 * hidden and the right label starts blank and not clickable; the setters reveal or enable them
 * when text is supplied.
 */
package com.app.soudui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import app.util.AppUtils;
import app.title.TitleBackClick;
import app.title.TitleMenuClick;

import com.app.soudui.base.SDBaseActivity;
import com.alromex.youyzhuan.R;

public class ViewAtyTitle extends RelativeLayout {
    public RelativeLayout topBar;
    public TextView titleView;
    public RelativeLayout backLayout;
    public TextView leftView, rightView;
    /**
     * Null until one of the setData overloads is called.
     */
    public SDBaseActivity activity;
    public ImageView backImage;

    public ViewAtyTitle(Context context) {
        this(context, null);
    }

    public ViewAtyTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewAtyTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_aty_title, this);
        topBar = findViewById(R.id.topLL);
        titleView = findViewById(R.id.topTitle);
        backLayout = findViewById(R.id.backRL);
        leftView = findViewById(R.id.topLeft);
        rightView = findViewById(R.id.topRight);
        backImage = findViewById(R.id.backImage);
        // Both listeners receive this view rather than the activity.
        backLayout.setOnClickListener(new TitleBackClick(this));
        rightView.setOnClickListener(new TitleMenuClick(this));
        // Defaults: the left label is hidden and blank, and the right label is blank and ignores
        // clicks until a setRightText overload runs.
        leftView.setVisibility(GONE);
        leftView.setText("");
        rightView.setText("");
        rightView.setClickable(false);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public ImageView getBackImageView() {
        return backImage;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public void setData(SDBaseActivity context, @StringRes int text) {
        activity = context;
        titleView.setText(text);
    }

    public void setData(SDBaseActivity context, String text) {
        activity = context;
        titleView.setText(text);
    }

    public void setLeftText(String text) {
        // Null or empty text is ignored, leaving the label hidden or showing its previous text.
        if (!TextUtils.isEmpty(text)) {
            leftView.setText(text);
            leftView.setVisibility(VISIBLE);
        }
    }

    public void setRightText(@StringRes int text) {
        // Resource overloads always enable clicks, whatever the string resource holds.
        rightView.setText(text);
        rightView.setClickable(true);

    }

    public void setRightText(@StringRes int text, @ColorRes int color) {
        rightView.setText(text);
        rightView.setClickable(true);
        // color is a color resource id, resolved to a color int before it is applied.
        rightView.setTextColor(AppUtils.getColorCompat(color));
    }

    public void setRightText(String text) {
        // Empty text is ignored here, so the label keeps its previous text and click state.
        if (!TextUtils.isEmpty(text)) {
            rightView.setText(text);
            rightView.setClickable(true);
        }
    }

    public void setRightText(String text, int color) {
        // Unlike the resource overload, color here is already a color int, and even empty text is
        // applied and made clickable.
        rightView.setText(text);
        rightView.setClickable(true);
        rightView.setTextColor(color);
    }


    public void setTitleGravity(int gravity) {
        titleView.setGravity(gravity);
    }


    public void setTopBarBgColor(@ColorInt int color) {
        topBar.setBackgroundColor(color);
    }
}
