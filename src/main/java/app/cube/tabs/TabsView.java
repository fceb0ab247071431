/*
 * Marker type extending Bindable with no members; TabsHolder implements it.
 */
package app.cube.tabs;

import app.sdk.core.cube.Bindable;

public interface TabsView extends Bindable {
}
