// Stand-in for the game SDK's H5 game runtime: shows the game's page in a WebView, fetches the game
// token, tracks play time on touches, shows the more-menu and, on back, the quit dialog (a tapped
// recommended game opens through cfgame://game).
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.gamelist.GameSdkUtils;
import app.popup.MorePopupWindow;
import app.session.AdSdk;
import app.session.GameDataApi;
import app.session.GameTokenManager;
import app.session.PlayTimeTracker;
import sdk.game.core.ui.dialog.QuitDialog;
import sdk.util.AppContext;

public class BaseH5GameActivity extends Activity {
    public String tag = "gamesdk_h5game";
    public String gameId;
    public String gameName;
    public String gameUrl;
    public String gameToken;
    public String tokenError;
    public WebView webView;
    public MorePopupWindow moreMenu;
    public QuitDialog quitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameId = getIntent().getStringExtra("ext_game_id");
        gameName = getIntent().getStringExtra("ext_game_name");
        gameUrl = getIntent().getStringExtra("ext_url");
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        if (gameUrl != null) {
            webView.loadUrl(gameUrl);
        }
        AdSdk.attachFloatingView(this);
        AppContext.startSession(gameId);
        PlayTimeTracker.getInstance().startPlay(gameId, gameName);
        GameDataApi.fetchRelatedGames("game_exit", gameId);
        GameTokenManager.addPendingCallback(new H5GameActivity$TokenResultCallback((H5GameActivity) this, gameId));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PlayTimeTracker.getInstance().onTouch(event);
        AdSdk.onGameTouch();
        return super.dispatchTouchEvent(event);
    }

    /** The game page's menu button. */
    public void showMoreMenu() {
        moreMenu = new MorePopupWindow(this);
        moreMenu.listener = new MorePopupWindow.MoreMenuListener() {
            @Override
            public void refresh() {
                webView.reload();
            }

            @Override
            public void feedback() {
            }

            @Override
            public void phone() {
                PhoneLoginActivity.start(BaseH5GameActivity.this, 1);
            }

            @Override
            public void exit() {
                finish();
            }
        };
        moreMenu.showAtLocation(getWindow().getDecorView(), 0, 0, 0);
    }

    @Override
    public void onBackPressed() {
        quitDialog = new QuitDialog(this, gameId);
        quitDialog.listener = new QuitDialog.QuitListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onQuit() {
                finish();
            }

            @Override
            public void onGameClick(String id) {
                // The tapped game opens through the SDK's own game route.
                GameSdkUtils.handleUriString(BaseH5GameActivity.this, "cfgame://game?game_id=" + id);
                finish();
            }
        };
        quitDialog.show();
    }
}
