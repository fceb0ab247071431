/*
 * Handles a title-bar back tap by calling goBack on the title view's activity, doing nothing when
 * no activity is attached.
 */
package app.title;

import android.view.View;

import com.app.soudui.view.ViewAtyTitle;

public class TitleBackClick implements View.OnClickListener {
    public final ViewAtyTitle titleView;

    public TitleBackClick(ViewAtyTitle titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        if (titleView.activity != null) {
            titleView.activity.goBack();
        }
    }
}
