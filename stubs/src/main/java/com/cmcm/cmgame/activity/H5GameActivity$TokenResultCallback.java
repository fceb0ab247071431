// Stand-in for the game SDK's token callback of the H5 game screen (its binary name, top level).
package com.cmcm.cmgame.activity;

import app.session.TokenCallback;

public class H5GameActivity$TokenResultCallback implements TokenCallback {
    public final H5GameActivity this$0;
    public final String val$a;

    public H5GameActivity$TokenResultCallback(H5GameActivity activity, String gameId) {
        this.this$0 = activity;
        this.val$a = gameId;
    }
}
