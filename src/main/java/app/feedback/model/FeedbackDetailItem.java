/*
 * A list item whose layout id is its type, carrying one feedback detail; the viewType constructor
 * argument is ignored.
 */
package app.feedback.model;

import app.adapter.layout.LayoutIdProvider;

import com.app.soudui.net.bean.FeedbackDetailData;

public class FeedbackDetailItem implements LayoutIdProvider {

    public int type;
    public FeedbackDetailData.DetailItemBean detail;

    public FeedbackDetailItem(int type, int viewType, FeedbackDetailData.DetailItemBean model) {
        this.type = type;
        detail = model;
    }

    @Override
    public int getLayoutId() {
        return type;
    }
}
