/*
 * Pushes a game list to the presenter's view when run; it is posted to the main handler after a
 * game-info request.
 */
package app.cube.card;

import java.util.List;

public class UpdateGamesRunnable implements Runnable {
    public final ThreeOneCardPresenter presenter;
    public final List games;

    public UpdateGamesRunnable(ThreeOneCardPresenter presenter, List games) {
        this.presenter = presenter;
        this.games = games;
    }

    @Override
    public void run() {
        presenter.view.showGames(this.games);
    }
}
