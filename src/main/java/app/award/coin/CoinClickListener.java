package app.award.coin;

import android.view.View;

/**
 * Click on the floating coin: once an extra award is ready (its icon shows), opens ExtraCoinDialog.
 */
public class CoinClickListener implements View.OnClickListener {
    public final CoinManager coinManager;
    public final View floatingView;

    public CoinClickListener(CoinManager coinManager, View floatingView) {
        this.coinManager = coinManager;
        this.floatingView = floatingView;
    }

    @Override
    public void onClick(View v) {
        View awardIcon = floatingView.findViewById(com.alromex.youyzhuan.R.id.get_award_iv);
        if (coinManager.activity != null && awardIcon.getVisibility() == View.VISIBLE) {
            new ExtraCoinDialog(coinManager.activity).show();
        }
    }
}
