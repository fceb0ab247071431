/*
 * Handles a tap on a game row. A game with a non-empty name starts loading unless the tap is a
 * rapid repeat. The click is reported in every case except that repeat, which returns before the
 * report.
 */
package cmgame.ui.game;

import android.text.TextUtils;
import android.view.View;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import sdk.util.SdkUtils;

public class GameItemClickListener implements View.OnClickListener {

    public final GameHolder holder;
    public final GameInfo info;

    public GameItemClickListener(GameHolder holder, GameInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(info.getName())) {
            if (SdkUtils.isRapidRepeat()) {
                // 快速连续点击，丢弃本次调用，避免重复打开游戏堆栈。
                return;
            }
            holder.startLoading(v.getContext());
        }
        GameHolder.reportItemClick(holder);
    }
}
