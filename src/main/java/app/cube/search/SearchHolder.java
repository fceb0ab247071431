/*
 * Item view holder for a search card. A click anywhere on the item opens CmSearchActivity, and the
 * presenter sets the box's text from the cached search description. The launch uses the activity
 * from GameView when there is one, and otherwise the item's own context.
 */
package app.cube.search;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cube.CubeItemBinder;

import cmgame.ui.game.BaseLayoutHolder;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.search.CmSearchActivity;

public class SearchHolder extends BaseLayoutHolder implements SearchView {

    public TextView searchText;
    public Context context;

    public SearchHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();

        // The listener is on the whole item view, not only the text view, so the full card is
        // tappable.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearchActivity();
            }
        });
        searchText = itemView.findViewById(R.id.search_layout);
    }

    @Override
    public CubeItemBinder createContent() {
        return new SearchPresenter(this);
    }

    public void setSearchInfo(SearchDescInfo searchInfo) {
        // A null description leaves whatever text the view already shows.
        if (searchInfo != null) {
            searchText.setText(searchInfo.name);
        }
    }

    public final void startSearchActivity() {
        if (GameView.getActivity() != null) {
            Log.d("SearchCardHolder", "startSearchActivity: ");
            Intent searchIntent = new Intent(GameView.getActivity(), CmSearchActivity.class);
            searchIntent.putExtra("source", 1);
            GameView.getActivity().startActivity(searchIntent);
            // Passing 0 for both animations turns off the transition between the screens.
            GameView.getActivity().overridePendingTransition(0, 0);

        } else {
            Log.d("SearchCardHolder", "GameView.getActivity() is null");

            // started from a non-activity context, so a new task is required
            Intent searchIntent = new Intent(context, CmSearchActivity.class);
            searchIntent.putExtra("source", 1);
            searchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(searchIntent);
        }
    }

}
