/*
 * Holds one game row of a RecyclerView list: its views, the bound GameInfo, and the position,
 * theme and tab data used in reports. The icon loads lazily through tryLoadIcon, which runs from a
 * Dispatcher visibility listener and from ExposureCheckTask. iconPending limits each binding to
 * one icon request until onRecycled clears the image and sets the flag back. A click reports
 * through reportClick and launches through startLoading, which may first preload the game's first
 * packet while the mask view shows progress.
 */
package cmgame.ui.game;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.cube.CardContext;
import app.listeners.Dispatcher;
import c.h.a.report.BaseReport;
import c.h.a.report.GameMainReport;
import c.h.a.report.MagicCubeActiveReport;
import app.sdk.support.PlayStatsReporter;
import sdk.util.AppContext;
import sdk.util.SdkUtils;
import sdk.util.ViewUtils;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.view.GameItemView;
import com.cmcm.cmgame.common.view.MaskLoadingView;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;
import com.cmcm.cmgame.utils.FirstPacketManager;

public class GameHolder extends RecyclerView.ViewHolder {

    public GameInfo gameInfo;
    public TextView nameView;
    public TextView onlineNumView;
    public ImageView iconView;
    public MaskLoadingView maskView;
    public GameItemView gameItemView;
    /**
     * position and sourceIndex are cast to short in reportClick, so values above 32767 wrap; for
     * example, 40000 becomes -25536.
     */
    public int position;
    public int sourceIndex;
    public int recycleIndexX;
    public int recycleIndexY;
    public String themeName;
    public CardContext tabInfo;

    public Handler mainHandler;

    /**
     * True while the current binding has not yet requested its icon. tryLoadIcon clears it and
     * onRecycled restores it.
     */
    public boolean iconPending;

    public Dispatcher.Listener visibilityListener = new Dispatcher.Listener() {
        @Override
        public void onEvent() {
            // Visibility events can arrive before a GameInfo is bound, so those events are ignored
            // until one is.
            if (iconView == null) {
                return;
            }
            if (gameInfo == null) {
                return;
            }
            tryLoadIcon(GameHolder.this);
        }
    };

    public GameHolder(@NonNull View itemView){
        super(itemView);
        this.position = 0;
        this.sourceIndex = 0;
        this.themeName = "";
        this.iconPending = true;
        this.mainHandler = new Handler(Looper.getMainLooper());

        this.iconView = itemView.findViewById(R.id.cmgame_sdk_gameIconIv);
        this.nameView = itemView.findViewById(R.id.cmgame_sdk_gameNameTv);
        this.onlineNumView = itemView.findViewById(R.id.cmgame_sdk_onlineNumTv);
        this.maskView = itemView.findViewById(R.id.mask_view);
        this.gameItemView = (GameItemView) itemView;
        Dispatcher.InstanceHolder.instance.listenWhileAttached(itemView, visibilityListener);
    }

    /**
     * Sends two reports for a click: a GameMainReport with the row's name, type tags, theme, tab
     * and position fields, then a GameReporter entry under "hp_list" and "v4". Both tabInfo and
     * gameInfo must be set before this runs.
     */
    public final void reportClick() {
        GameMainReport mainReport = new GameMainReport();
        String tab = tabInfo.tabName;
        mainReport.setReportType(2);
        mainReport.setAction(2);
        mainReport.params.put("main_style", String.valueOf(3));
        mainReport.putString("gamename", gameInfo.getName());
        mainReport.setPosition((short) position);
        mainReport.setSourceIndex((short) sourceIndex);
        mainReport.putString("game_type", GameMainReport.joinList(gameInfo.getTypeTagList()));
        mainReport.putString("theme_name", themeName);
        mainReport.params.put("theme_style", String.valueOf(0));
        mainReport.params.put("page", String.valueOf(1));
        mainReport.putString("tab", tab);
        mainReport.send();
        //游戏上报
        GameReporter.GameReporterHolder.instance.
                report(
                        gameInfo.getGameId(),
                        "",
                        gameInfo.getTypeTagList(),
                        "hp_list",
                        themeName,
                        "v4",
                        position,
                        sourceIndex
                );
    }

    /**
     * Always resets the play-stats session start time and scene set and sends the loading report,
     * even when the early return below skips the launch.
     */
    public void startLoading(Context context) {
        PlayStatsReporter statsReporter = PlayStatsReporter.getInstance();
        statsReporter.sessionStartTime = System.currentTimeMillis();
        statsReporter.reportedScenes.clear();
        BaseReport report = new MagicCubeActiveReport();
        report.putString("name", "section_home_game_loading");
        report.putString("solution", "a");
        report.send();

        // A visible mask that is still loading means a preload is already running, so a second tap
        // does not start another.
        if(maskView.isShown() && maskView.isLoading()){
            return;
        }
        FirstPacketManager firstPacketManager = new FirstPacketManager(context);
        firstPacketManager.url = gameInfo.getH5Game().getH5_game_url();
        firstPacketManager.weight = 0;
        firstPacketManager.localPath = firstPacketManager.getLocalPath(firstPacketManager.url);
        // Only an enabled first packet that is not yet cached is preloaded. Otherwise the game
        // starts at once with the first flag set to false.
        if(firstPacketManager.isEnabled() && !firstPacketManager.isCached()) {
            firstPacketManager.preload(gameInfo.getH5Game().getH5_game_url(), new FirstPacketManager.OnLoadFinishCallback() {
                @Override
                public void finish(boolean preloadSucceed) {
                    // The mask is hidden and the game starts after both a successful and a failed
                    // preload, with the first flag set to true.
                    maskView.hideLoading();
                    PlayStatsReporter.getInstance().setFirstFlag(true);
                    GameReporter.ReportArgs reportArgs =
                            new GameReporter.ReportArgs("hp_list", themeName, "v4", position, sourceIndex);
                    SdkUtils.startGame(gameInfo, reportArgs);
                }

                @Override
                public void onProgress(int progress) {
                    Log.d("GameHolder", "onProgress: " + progress);
                    // Progress is posted to the mask view so the update runs on its UI thread,
                    // whichever thread reports it.
                    maskView.post(new Runnable() {
                        @Override
                        public void run() {
                            maskView.setProgress(progress);
                        }
                    });
                }
            });
        }else{
            PlayStatsReporter.getInstance().setFirstFlag(false);
            //开始游戏埋点打点上报
            GameReporter.ReportArgs reportArgs =
                    new GameReporter.ReportArgs("hp_list", themeName, "v4", position, sourceIndex);
            SdkUtils.startGame(gameInfo, reportArgs);
        }
    }

    /**
     * 通知该 Item 已经被回收。
     */
    public void onRecycled() {
        // 停止监听图标的加载。
        Dispatcher.InstanceHolder.instance.removeListener(this.visibilityListener);
        // 清除图片资源，并重置监听状态。
        this.iconView.setImageBitmap(null);
        // Without this reset, tryLoadIcon would return early for every later binding of this
        // reused holder.
        this.iconPending = true;
    }

    /**
     * Checks run in order: a destroyed host activity, an icon already requested, then the
     * on-screen test with threshold 0.1f. Any failure returns without loading, and a failed
     * on-screen test leaves iconPending set for a later event or task.
     */
    public static void tryLoadIcon(GameHolder holder) {
        Context context = holder.iconView.getContext();
        if (context instanceof Activity && SdkUtils.isActivityDead((Activity) context)) {
            /*
             * Activity 已被销毁时不加载图标。
             */
            return;
        }

        if (!holder.iconPending) {
            return;
        }

        if (!ViewUtils.isVisibleInScreen(holder.itemView, 0.1f)) {
            return;
        }

        // The flag is cleared before the load starts, so a repeated trigger for the same binding
        // does not request the icon again. The default loading drawable is passed along with the
        // URL.
        holder.iconPending = false;
        String iconUrl = holder.gameInfo.getIconUrl();
        AppContext.imageLoader.loadImage(
                context, iconUrl, holder.iconView, R.drawable.cmgame_sdk_default_loading_game
        );
    }

    public static void reportItemClick(GameHolder holder) {
        holder.reportClick();
    }
}
