/*
 * Runs a 90-second countdown on a verification-code TextView in one-second ticks. While it runs,
 * the view is disabled, centred and given a grey background with the remaining seconds. On finish
 * it is re-enabled with white text and the normal code-button background.
 */
package app.dialog.bound;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alromex.youyzhuan.R;

public class CodeCountDownTimer extends CountDownTimer {
    public TextView textView;
    @Override
    public void onFinish() {
        // textView is a public field, so each callback checks it for null before touching it.
        if (textView != null) {
            textView.setText("");
            textView.setVisibility(View.VISIBLE);
            textView.setEnabled(true);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.login_get_verify_code_bg);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            // Integer division truncates to whole seconds; for example, 89,500 ms remaining shows
            // as 89.
            String time = millisUntilFinished / 1000 + "";
            textView.setText(String.format("", time));
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.login_phone_grey_bg);
            textView.setTextColor(Color.parseColor(""));
            textView.setEnabled(false);
        }
    }
    public CodeCountDownTimer(TextView textView) {
        // 90,000 ms total with a tick every 1,000 ms.
        super(90_000, 1000);
        this.textView = textView;
    }
}
