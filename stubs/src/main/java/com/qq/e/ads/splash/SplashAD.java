// Stand-in for the GDT splash ad (SplashAD): shows a plain "广告" panel in the container, then dismisses it; no ad without a container or position id.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class SplashAD {
    /** How long the ad stays up before onADDismissed. */
    public static long displayMillis = 1000;
    public final Activity activity;
    public final String posId;
    public final SplashADListener listener;
    /**
     * Never used here; the GDT SDK treats fetchDelay as the time allowed to fetch the ad.
     */
    public final int fetchDelay;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, Object> ext = new HashMap<>();

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        if (container == null || posId == null || posId.isEmpty()) {
            handler.post(() -> listener.onNoAD(new AdError(4001, "no container or position id")));
            return;
        }
        ext.put("clickUrl", "");
        handler.post(() -> {
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
            TextView view = new TextView(activity);
            view.setText("广告");
            view.setGravity(Gravity.CENTER);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
            // Called once with the whole display time; the GDT SDK calls onADTick repeatedly as
            // the countdown runs.
            listener.onADTick(displayMillis);
        });
        handler.postDelayed(listener::onADDismissed, displayMillis);
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getECPMLevel() {
        return 0;
    }
}
