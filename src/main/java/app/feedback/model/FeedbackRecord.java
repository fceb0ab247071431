/*
 * A list row whose layout id is its type. It holds either a KeyValue pair or a task list entry
 * with text, and the constructor not used leaves the other fields null.
 */
package app.feedback.model;

import app.adapter.layout.LayoutIdProvider;

import com.app.soudui.net.bean.TabTaskData;

public class FeedbackRecord implements LayoutIdProvider {

    public int type;
    public KeyValue item;
    public TabTaskData.ListBean listItem;
    public String text;

    public FeedbackRecord(int type, KeyValue model) {
        this.type = type;
        item = model;
    }

    public FeedbackRecord(int type, TabTaskData.ListBean model, String text) {
        this.type = type;
        listItem = model;
        this.text = text;
    }

    @Override
    public int getLayoutId() {
        return type;
    }

    /**
     * A plain key and value pair shown by one kind of row.
     */
    public static class KeyValue {

        public String key;
        public String value;

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
