/*
 * Builds its layout in code on the first show() and keeps it afterwards. This means the title,
 * titleShown, cornerRadius and layoutAnimation must be set before that first show(); only the
 * click listener is read later.
 */
package app.core.dialog.sheet.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import core.sdk.dialog.menu.listener.ItemClickListener;

/**
 * A menu sheet at the bottom of the screen: an optional title and one row per entry. A tap on a
 * row goes to itemClickListener as it is at that moment (callers may set it after show()).
 */
public class BottomDialog extends Dialog {
    public final String[] items;
    public final String title;
    public boolean titleShown = true;
    public LayoutAnimationController layoutAnimation;
    /**
     * In dp: build() multiplies it by the display density, so 8 on a density-3 screen gives a 24
     * px radius.
     */
    public float cornerRadius;
    public ItemClickListener itemClickListener;
    public ListView listView;

    public BottomDialog(Activity activity, String[] items, String title) {
        super(activity);
        this.items = items;
        this.title = title;
    }

    public void setTitleShown(boolean shown) {
        titleShown = shown;
    }

    public void setItemAnimation(LayoutAnimationController animation) {
        layoutAnimation = animation;
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void show() {
        // listView doubles as the built flag, so later show() calls reuse the first layout.
        if (listView == null) {
            build();
        }
        super.show();
    }

    void build() {
        // Must run before setContentView below, because Android refuses window features once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(cornerRadius * getContext().getResources().getDisplayMetrics().density);
        root.setBackground(background);
        // A null title shows no header even when titleShown is true.
        if (titleShown && title != null) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        // Left null when no animation was set, in which case the rows appear without one.
        listView.setLayoutAnimation(layoutAnimation);
        // The field is read on each tap, not captured here, which is why a listener set after
        // show() still works.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        root.addView(listView);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Pins the sheet to the bottom edge of the screen, with its width matching the parent.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
