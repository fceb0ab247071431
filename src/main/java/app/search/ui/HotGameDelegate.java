/*
 * Binds hot game rows (show type 102) in the search list. It loads the square icon and name,
 * reports an exposure on each bind and sets a ReportClickListener that reports the click and
 * starts the game. The page type comes from the activity's current keyword.
 */
package app.search.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemDelegate;
import app.gamelist.GameSdkUtils;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;
import com.cmcm.cmgame.search.CmSearchActivity;

public class HotGameDelegate extends ItemDelegate {

    public CmSearchActivity activity;

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new HotGameViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object data, int index) {
        HotGameViewHolder gameHolder = (HotGameViewHolder) holder;
        GameInfo game = (GameInfo) data;

        String title = "";
        // title is the empty literal, so cardId is always index - 1; index 3 gives 2.
        int cardId = TextUtils.isEmpty(title) ? index - 1 : index;
        String keyword = activity.getKeyword();
        // A null keyword marks the report as favorite_page, otherwise search_page.
        GameReporter.ReportArgs args = new GameReporter.ReportArgs(keyword != null ? "search_page" : "favorite_page", title, "v2", cardId, 0);

        GameSdkUtils.loadImage(gameHolder.iconView.getContext(), game.getIconUrlSquare(), gameHolder.iconView);
        gameHolder.titleView.setText(game.getName());
        gameHolder.itemView.setOnClickListener(new ReportClickListener(this, game, keyword, args));
        // Exposure is reported on every bind, so a row bound again after scrolling reports again.
        GameReporter.Holder.instance.reportExpose(game.getGameId(), keyword, game.getTypeTagList(), args.pageType, args.title, args.version, args.position, args.index);
    }

    @Override
    public boolean matches(Object data, int index) {
        GameInfo game = (GameInfo) data;
        return game.getShowType() == 102;
    }

    public HotGameDelegate(CmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cmgame_sdk_search_hotgame_layout;
    }

    public static class HotGameViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        /**
         * Holds the same root view passed to the base ViewHolder.
         */
        public View itemView;

        public HotGameViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            iconView = itemView.findViewById(R.id.game_icon_img);
            titleView = itemView.findViewById(R.id.game_title_tv);
            TextView playBtn = itemView.findViewById(R.id.play_btn);
        }
    }
}
