/*
 * Adds a full-screen overlay inflated from view_grabtask on top of the activity's content. show()
 * builds and attaches it only on the first call, guarded by shown. It leaves the toastRL layout
 * GONE and gives it a listener that absorbs every touch, so it blocks input only once it is made
 * visible.
 */
package app.task.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.soudui.base.SDBaseActivity;
import com.alromex.youyzhuan.R;

public class GrabToastView {

    public RelativeLayout toastView;
    public SDBaseActivity activity;
    public boolean shown;

    public GrabToastView(SDBaseActivity activity) {
        this.activity = activity;
    }

    public final void show() {
        if (!shown) {
            shown = true;
            // Inflated with a null parent; addContentView below supplies the match-parent params.
            View grabView = LayoutInflater.from(activity).inflate(R.layout.view_grabtask, null);
            toastView = grabView.findViewById(R.id.toastRL);
            toastView.setVisibility(View.GONE);
            toastView.setOnTouchListener(new ConsumeTouchListener(this));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            activity.addContentView(grabView, layoutParams);
        }
    }
}
