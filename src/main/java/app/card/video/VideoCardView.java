package app.card.video;

import app.game.core.card.Bindable;

/**
 * Bindable type of VideoCardPresenter. The presenter casts it to VideoGroupHolder.
 */
public interface VideoCardView extends Bindable {
}
