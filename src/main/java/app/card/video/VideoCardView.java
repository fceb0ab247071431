/*
 * Marker interface that ties VideoCardPresenter to holders such as VideoGroupHolder.
 */
package app.card.video;

import app.sdk.core.cube.Bindable;

public interface VideoCardView extends Bindable {
}
