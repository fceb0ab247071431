// Stand-in for the game SDK's H5 game screen (see BaseH5GameActivity); receives the game token.
package com.cmcm.cmgame.activity;

public class H5GameActivity extends BaseH5GameActivity {

    public static void handleGameToken(H5GameActivity activity, String gameId, String token, String error) {
        activity.gameToken = token;
        activity.tokenError = error;
    }
}
