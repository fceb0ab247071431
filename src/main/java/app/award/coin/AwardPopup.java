/*
 * A wrap-content popup that shows an award amount and floats the text upward. Its rise animation
 * starts in the constructor. AwardResultCallback sets the text, shows the popup and posts a
 * DismissRunnable after the same duration.
 */
package app.award.coin;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.common.text.util.StringUtils;
import app.util.AppUtils;

import com.alromex.youyzhuan.R;

public class AwardPopup extends PopupWindow {

    public Handler handler = new Handler();

    /**
     * Length in milliseconds of both the rise animation and the delay before dismissal.
     */
    public int duration = 2000;

    public String awardText;

    public Context context;

    public TextView awardTv;

    public AwardPopup(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.award_popup_award_layout,
                null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        awardTv = (TextView) view.findViewById(R.id.award_tv);
        // awardText is still null at this point because callers assign it only after construction,
        // so AwardResultCallback writes the real text into awardTv afterwards.
        awardTv.setText(StringUtils.newBuilder("").append(awardText).toString());
        int offset = AppUtils.dpToPx(50.0f);
        // Moves the text up by 50 dp converted to pixels over the full duration, so it finishes
        // rising just as the dismiss delay ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(awardTv, "translationY", -offset);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
