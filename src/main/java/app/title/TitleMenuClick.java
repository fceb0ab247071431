/*
 * Handles a title-bar menu tap by calling initData on the title view's activity, skipping it when
 * the activity is null.
 */
package app.title;

import android.view.View;

import com.app.soudui.view.ViewAtyTitle;

public class TitleMenuClick implements View.OnClickListener {
    public final ViewAtyTitle titleView;

    public TitleMenuClick(ViewAtyTitle titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        if (titleView.activity != null) {
            titleView.activity.initData();
        }
    }
}
