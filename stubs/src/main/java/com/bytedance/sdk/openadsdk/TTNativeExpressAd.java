// Stand-in for the Pangle ad SDK's TTNativeExpressAd: render() makes a plain "广告" view of the slot's size and hands it to onRenderSuccess.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    public final Context context;
    public final AdSlot slot;
    public ExpressAdInteractionListener listener;
    public TextView view;
    public boolean destroyed;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** The interstitial form: adds the dismiss of the shown ad. */
    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (destroyed) {
            if (listener != null) {
                listener.onRenderFail(null, "ad destroyed", 40001);
            }
            return;
        }
        // Unlike Pangle, which renders the ad's creative, this stub shows a fixed grey label and
        // at once reports success plus onAdShow, which Pangle reports only once the ad is
        // displayed.
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 1);
            }
        });
        if (listener != null) {
            listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            listener.onAdShow(view, 1);
        }
    }

    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }

    public View getExpressAdView() {
        return view;
    }

    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo();
    }

    public TTDislikeDialogAbstract dislikeDialog;

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    /** Shows the rendered ad as a dialog; closing the dialog reports onAdDismiss. */
    public void showInteractionExpressAd(android.app.Activity activity) {
        if (view == null || activity == null || activity.isFinishing()) {
            return;
        }
        android.app.Dialog dialog = new android.app.Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
        dialog.show();
    }

    public TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * The activity is ignored and the callback is never called, whereas Pangle shows its dislike
     * dialog in that activity.
     */
    public void setDislikeCallback(android.app.Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }
}
