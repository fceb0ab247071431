/*
 * Opens the search screen from the activity that GameView exposes, ignoring both the passed
 * context and the URI's contents. canHandle accepts every URI.
 */
package cmgame.sdk.core.router.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cmgame.sdk.core.router.UriHandler;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.search.CmSearchActivity;

public class SearchHandler implements UriHandler {


    @Override
    public void handle(Context context, Uri uri) {
        // When GameView has no current activity, nothing opens. Otherwise the launch passes source
        // 1 and sets no transition animation.
        if(GameView.getActivity() != null){
            Intent searchIntent = new Intent(context, CmSearchActivity.class);
            searchIntent.putExtra("source",1);
            GameView.getActivity().startActivity(searchIntent);
            GameView.getActivity().overridePendingTransition(0,0);
        }
    }

    /**
     * false-不合理；ture-合理
     */
    @Override
    public boolean canHandle(Uri uri) {
        return true;
    }
}
