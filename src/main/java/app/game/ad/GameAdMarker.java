/*
 * Empty marker interface, used as GameListInterstitialAd's listener type.
 */
package app.game.ad;

public interface GameAdMarker {

}
