/*
 * Wraps GameHolder.tryLoadIcon as a Runnable so that a holder's icon check can be posted and run
 * later.
 */
package cmgame.ui.game;

/**
 * 检查当前 list item 是否需要开始加载图标。
 */
public class ExposureCheckTask implements Runnable {

    public final GameHolder holder;

    public ExposureCheckTask(GameHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        GameHolder.tryLoadIcon(holder);
    }

}
