/*
 * Shows one card: a title bar with optional text or icon actions, above a vertical list of games
 * driven by a GameListAdapter. The constructor wires the list once. onBind hides the title text
 * and both actions and hands the adapter its presenter and theme id. The CardView2 callbacks then
 * reveal only the parts they receive and push games into the adapter. A click on either action
 * opens its link and then sends a click report, which reads layoutInfo from the latest onBind;
 * onRecycle detaches the adapter until the next onBind.
 */
package c.h.a.d0.cardgame;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cube.CubeItemBinder;
import app.sdk.core.cube.CardContext;
import app.cube.card.CardView2;
import app.cube.card.ThreeOneCardPresenter;
import c.h.a.report.GameMainReport;
import sdk.util.GridSpacingDecoration;
import sdk.util.ViewUtils;
import app.gamelist.GameSdkUtils;
import cmgame.ui.game.BaseLayoutHolder;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

public class CardGameViewHolder extends BaseLayoutHolder implements CardView2 {

    public TextView titleView;
    public TextView rightTextView;
    public ImageView rightImageView;
    public View titleContainer;
    public RecyclerView recyclerView;
    public GameListAdapter adapter;
    public LinearLayoutManager layoutManager;

    public CubeLayoutInfo layoutInfo;

    public CardGameViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.cmgame_sdk_tvTitle);
        rightTextView = itemView.findViewById(R.id.cmgame_sdk_right_text);
        rightImageView = itemView.findViewById(R.id.cmgame_sdk_right_img);
        titleContainer = itemView.findViewById(R.id.title_container);

        Context context = itemView.getContext();
        recyclerView = itemView.findViewById(R.id.cmgame_sdk_item_recyclerview);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // LinearLayoutManager(context) lays rows out vertically, so the games stack as a list.
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        final int bannerHorMargin = context.getResources().getDimensionPixelOffset(R.dimen.cmgame_sdk_video_card_margin);
        recyclerView.addItemDecoration(new GridSpacingDecoration(bannerHorMargin, 0));

        // One adapter per holder, reused across binds; only its presenter, theme name and games
        // change.
        adapter = new GameListAdapter();
    }

    @Override
    public CubeItemBinder createContent() {
        return new ThreeOneCardPresenter(this);
    }

    @Override
    public void onBind(final CubeLayoutInfo layoutInfo, CardContext presenter, int position) {
        this.layoutInfo = layoutInfo;
        // Every title part is reset on bind so a recycled holder never shows the previous card's
        // title or actions. The container is made visible again because hideTitleBar may have
        // hidden it.
        titleContainer.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        rightImageView.setVisibility(View.GONE);

        adapter.presenter = presenter;
        adapter.themeName = layoutInfo.getId();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRecycle() {
        content.reset();
        recyclerView.setAdapter(null);
    }

    @Override
    public void showGames(List<GameInfo> gameInfoList) {
        adapter.setGames(gameInfoList);
    }

    @Override
    public void showTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public static void reportClick(CardGameViewHolder holder) {
        // The cast relies on content being the ThreeOneCardPresenter made by createContent. The
        // tab name comes from its host and the theme from the layout id of the latest bind.
        CardContext presenter = ((ThreeOneCardPresenter) holder.content).host;
        GameMainReport report = new GameMainReport();
        report.reportTypeName(21, "", presenter.tabName, holder.layoutInfo.getId());
    }

    public static void openLink(CardGameViewHolder holder, Uri uri) {
        holder.openUri(uri);
    }

    public static void openImageLink(CardGameViewHolder holder, Uri uri) {
        holder.openUri(uri);
    }

    @Override
    public void showTextAction(String text, final Uri uri) {
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(text);
        // The listener captures this call's uri, so a later showTextAction replaces the target
        // along with the text.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(CardGameViewHolder.this, uri);
                reportClick(CardGameViewHolder.this);
            }
        });
    }

    @Override
    public void showIconAction(String iconUrl, final Uri uri) {
        rightImageView.setVisibility(View.VISIBLE);
        GameSdkUtils.loadImage(itemView.getContext(), iconUrl, rightImageView);
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageLink(CardGameViewHolder.this, uri);
                reportClick(CardGameViewHolder.this);
            }
        });
    }

    @Override
    public boolean isVisible() {
        // Delegates to ViewUtils with a 0.1f threshold, measured on the whole item view.
        return ViewUtils.isVisibleOnScreen(itemView, 0.1f);
    }

    @Override
    public void hideTitleBar() {
        if (titleContainer.getVisibility() == View.VISIBLE) {
            titleContainer.setVisibility(View.GONE);
        }
    }



}
