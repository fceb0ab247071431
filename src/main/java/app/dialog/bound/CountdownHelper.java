/*
 * Turns a remaining-seconds count into minutes and seconds, inserts it into a string resource and
 * colours just that part before putting it in textView. At zero or below it dismisses the dialog
 * instead. Callers must set textView before the first positive count.
 */
package app.dialog.bound;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.alromex.youyzhuan.R;

public class CountdownHelper {
    public TextView textView;
    public Context context;
    public Dialog dialog;

    public void updateCountdown(long second) {
        // Zero or negative means time is up: the dialog, if any, is dismissed and nothing is
        // drawn.
        if (second <= 0) {
            if (dialog != null) dialog.dismiss();
            return;
        }
        String format;
        try {
            // Minutes wrap at 60, so hours are dropped. For example, 125 seconds gives m=2, s=5,
            // and 3725 seconds also gives m=2, s=5.
            long s = (second) % 60;
            long m = (second) / 60 % 60;
            format = String.format("", m, s);
        } catch (Exception e) {
            e.printStackTrace();
            // If formatting throws, the raw second count is shown instead.
            format = "" + second;
        }
        if (format == null || format.length() == 0) {
            return;
        }
        String allTipStr = context.getString(R.string.text_video_count_down, format);
        // Finds where the formatted time sits in the full resource string, so the colour span
        // covers exactly those characters.
        int i = allTipStr.indexOf(format);
        SpannableStringBuilder builder = new SpannableStringBuilder(allTipStr);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("")), i, i + format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    public CountdownHelper(Context context) {
        this.context = context;
    }

    /**
     * Declares no methods. ConfirmClickListener casts it to CoinAwardCallback to confirm.
     */
    public interface Callback2 {
    }
}
