package game.sdk.core.gamelist.holder;

import cmgame.ui.game.GameHolder;

/** Lays the bound game tile out again once its row is attached. */
public class ItemLayoutTask implements Runnable {
    public final GameHolder holder;

    public ItemLayoutTask(GameHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.gameItemView.requestLayout();
    }
}
