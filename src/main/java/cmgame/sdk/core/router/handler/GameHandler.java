/*
 * Launches a single game named by the URI's game_id query value. handle asks GameDataCache for
 * that id and acts in the listener. If hasItems reports items, it starts the first returned
 * GameInfo; otherwise it shows a "not supported" toast. canHandle requires a non-empty game_id.
 */
package cmgame.sdk.core.router.handler;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import cmgame.sdk.core.router.UriHandler;
import app.gamelist.GameDataCache;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;

import java.util.ArrayList;
import java.util.List;

import sdk.util.SdkUtils;

public class GameHandler implements UriHandler {

    @Override
    public void handle(final Context context, Uri uri) {
        String id = uri.getQueryParameter("game_id");
        final String launchFrom = uri.getQueryParameter("launchFrom");
        // The list is a one-element ArrayList filled by an instance initializer. handle does not
        // re-check canHandle, so a missing game_id is passed as a null entry.
        GameDataCache.fetchGameInfos(new ArrayList<String>(1) {
                                         {
                                             add(id);
                                         }
                                     },
                new GameDataCache.GameInfoListener() {
                    @Override
                    public void onGameInfosLoaded(List<GameInfo> gameInfos) {
                        if (SdkUtils.hasItems(gameInfos)) {
                            // Report arguments are built only when launchFrom is non-empty, with
                            // that value as the first field and the others empty or zero;
                            // otherwise startGame receives null.
                            GameReporter.ReportArgs args = !TextUtils.isEmpty(launchFrom) ? new GameReporter.ReportArgs(launchFrom, "", "", 0, 0) : null;
                            SdkUtils.startGame(gameInfos.get(0), args);
                        } else {
                            Toast.makeText(context,
                                    context.getString(R.string.cmgame_sdk_not_support_game),
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }

    @Override
    public boolean canHandle(Uri uri) {
        String id = uri.getQueryParameter("game_id");
        return !TextUtils.isEmpty(id);
    }
}
