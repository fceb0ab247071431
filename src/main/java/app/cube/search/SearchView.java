/*
 * Marker type extending Bindable with no members; SearchHolder implements it.
 */
package app.cube.search;

import app.sdk.core.cube.Bindable;

public interface SearchView extends Bindable {

}
