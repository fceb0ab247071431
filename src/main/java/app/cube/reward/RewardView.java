/*
 * Marker type extending Bindable with no members; RewardHolder implements it.
 */
package app.cube.reward;

import app.sdk.core.cube.Bindable;

public interface RewardView extends Bindable {

}
