/*
 * View holder for a card with an optional title bar and a three-column game grid. bind first
 * resets the title bar through onBind, then lets its ThreeOneCardPresenter fill it through the
 * CardView2 methods, and registers a global listener. onRecycle undoes the presenter's
 * registration, the listener and the adapter. The listener reports once per bind when an action
 * appears, and each action click opens its Uri and reports the click.
 */
package app.cube.card;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cube.CubeItemBinder;
import app.sdk.core.cube.CardContext;
import app.listeners.Dispatcher;
import app.gamelist.GameSdkUtils;
import cmgame.ui.game.BaseLayoutHolder;
import c.h.a.report.GameMainReport;
import sdk.util.GridSpacingDecoration;
import sdk.util.ViewUtils;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

/**
 * 一三卡片布局
 * 有标题 有描述 有游戏
 */
public class ThreeOneCardHolder extends BaseLayoutHolder implements CardView2 {

    /**
     * Layout data of the current bind. Both reports read it, so they rely on bind having run.
     */
    public CubeLayoutInfo cubeInfo;

    public TextView titleView;
    public TextView rightTextView;
    public ImageView rightImageView;
    public RecyclerView recyclerView;

    public View titleContainer;
    public GameListAdapter adapter;

    /**
     * True from each bind until the shown-action report is sent, so that report fires at most once
     * per bind.
     */
    public boolean pending;

    /**
     * Runs on every dispatcher event while bound. It returns early until the card has data and a
     * report is still due.
     */
    public Dispatcher.Listener clickCallback = new Dispatcher.Listener() {
        @Override
        public void onEvent() {
            if (cubeInfo == null) {
                return;
            }

            if (!pending) {
                return;
            }

            // report once, as soon as one of the title bar actions is shown
            if (ViewUtils.isShown(rightImageView) || ViewUtils.isShown(rightTextView)) {
                pending = false;
                // content is the presenter made by createContent, so this cast holds; its host
                // carries the tab id.
                CardContext context = ((ThreeOneCardPresenter) content).host;
                new GameMainReport().reportTypeName(20, "", context.tabId, cubeInfo.getId());
            }
        }
    };

    public ThreeOneCardHolder(@NonNull View itemView) {
        super(itemView);

        // One adapter per holder, reused across binds; onBind reattaches it and onRecycle detaches
        // it.
        adapter = new GameListAdapter();
        titleView = itemView.findViewById(R.id.cmgame_sdk_tvTitle);
        rightTextView = itemView.findViewById(R.id.cmgame_sdk_right_text);
        rightImageView = itemView.findViewById(R.id.cmgame_sdk_right_img);
        titleContainer = itemView.findViewById(R.id.title_container);
        Context context = itemView.getContext();

        recyclerView = itemView.findViewById(R.id.cmgame_sdk_item_recyclerview);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Three columns, with horizontal and vertical spacing both taken from the card margin
        // dimension.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.cmgame_sdk_game_card_margin);
        recyclerView.addItemDecoration(new GridSpacingDecoration(margin, margin));
    }

    @Override
    public CubeItemBinder createContent() {
        return new ThreeOneCardPresenter(this);
    }

    @Override
    public void onBind(CubeLayoutInfo data, CardContext host, int index) {
        cubeInfo = data;
        // Every part of the title bar is reset because holders are reused. The presenter then
        // shows only what the card description asks for.
        titleContainer.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        rightImageView.setVisibility(View.GONE);
        pending = true;

        adapter.presenter = host;
        adapter.viewId = data.getId();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bind(CubeLayoutInfo data, CardContext host, int index) {
        onBind(data, host, index);
        // The presenter needs host before bind, because bindCard reads host.sceneName to look up
        // the cache.
        content.host = host;
        content.bind(data, index);
        Dispatcher.Holder.INSTANCE.addListener(clickCallback);
    }

    @Override
    public void onRecycle() {
        content.reset();
        Dispatcher.Holder.INSTANCE.removeListener(clickCallback);
        // Detaching the adapter removes the grid's item views while the holder waits to be bound
        // again.
        recyclerView.setAdapter(null);
    }

    public static void reportClick(ThreeOneCardHolder holder) {
        CardContext context = ((ThreeOneCardPresenter) holder.content).host;
        new GameMainReport().reportTypeName(21, "", context.tabId, holder.cubeInfo.getId());
    }

    public static void openTextAction(ThreeOneCardHolder holder, Uri uri) {
        holder.openUri(uri);
    }

    public static void openIconAction(ThreeOneCardHolder holder, Uri uri) {
        holder.openUri(uri);
    }

    @Override
    public void showTextAction(String title, final Uri action) {
        this.rightTextView.setVisibility(View.VISIBLE);
        this.rightTextView.setText(title);
        // Each action click opens the Uri through the holder first, then reports the click with
        // code 21.
        this.rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTextAction(ThreeOneCardHolder.this, action);
                reportClick(ThreeOneCardHolder.this);
            }
        });
    }

    @Override
    public void showIconAction(String icon, final Uri action) {
        this.rightImageView.setVisibility(View.VISIBLE);
        GameSdkUtils.loadImage(this.itemView.getContext(), icon, rightImageView);
        this.rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIconAction(ThreeOneCardHolder.this, action);
                reportClick(ThreeOneCardHolder.this);
            }
        });
    }



    @Override
    public void showGames(List<GameInfo> games) {
        adapter.setGames(games);
    }

    @Override
    public void showTitle(String title) {
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(title);
    }

    @Override
    public void hideTitleBar() {
        // Hides the whole title bar; onBind makes it visible again on the next bind.
        if (titleContainer.getVisibility() == View.VISIBLE) {
            titleContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean isVisible() {
        // Applies a 0.1 ratio threshold through ViewUtils.isVisible. The refresh handler ignores
        // refresh requests while this returns false.
        return ViewUtils.isVisible(itemView, 0.1f);
    }
}
