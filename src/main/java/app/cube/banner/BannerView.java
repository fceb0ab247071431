/*
 * Marker type extending Bindable with no members; BannerHolder implements it.
 */
package app.cube.banner;

import app.sdk.core.cube.Bindable;

public interface BannerView extends Bindable {

}
