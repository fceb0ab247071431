/*
 * Builds a vertical list of text rows, one per filter word of an ad, as the content of the ad
 * SDK's dislike dialog; a tap reports that word and closes the dialog.
 */
package app.widget;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.List;

/** Lists an ad's filter words; picking one tells the listener and closes the dialog. */
public class DislikeDialog extends TTDislikeDialogAbstract {
    /**
     * May stay null; a tap then only dismisses the dialog.
     */
    public OnDislikeListener listener;

    public interface OnDislikeListener {
        void onSelected(FilterWord filterWord);
    }

    public DislikeDialog(Activity activity, List<FilterWord> words) {
        super(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (FilterWord word : words) {
            TextView item = new TextView(activity);
            item.setText(word.getName());
            // Each row's lambda captures its own word, so a tap reports exactly the row tapped,
            // and dismiss runs whether or not a listener is set.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelected(word);
                }
                dismiss();
            });
            list.addView(item);
        }
        // An empty words list still shows the dialog, with no rows.
        setContentView(list);
    }
}
