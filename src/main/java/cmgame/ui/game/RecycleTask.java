/*
 * Runnable that calls recycle on the holder's GameItemView, so recycling can be posted and run
 * later.
 */
package cmgame.ui.game;

public class RecycleTask implements Runnable {

    public final GameHolder holder;

    public RecycleTask(GameHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.gameItemView.recycle();
    }
}
