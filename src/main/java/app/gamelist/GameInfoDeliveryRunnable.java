/*
 * Carries a listener and a list onto the main-thread queue for GameDataCache.postToMainThread, and
 * hands the list to the listener when run.
 */
package app.gamelist;

import java.util.List;

public final class GameInfoDeliveryRunnable implements Runnable {
    public final GameDataCache.GameInfoListener callback;
    public final List gameInfos;

    public GameInfoDeliveryRunnable(GameDataCache.GameInfoListener callback, List gameInfos) {
        this.callback = callback;
        this.gameInfos = gameInfos;
    }

    @Override
    public void run() {
        callback.onGameInfosLoaded(gameInfos);
    }
}
