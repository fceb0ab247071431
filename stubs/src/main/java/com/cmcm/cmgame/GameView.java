// Stand-in for the game SDK's cube host view: creates the CubePresenter with itself as the CubeView
// and shows the scene's cards in a list, one card delegate per card type; fetches the popups of its home.
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.card.half.HalfCardDelegate;
import app.card.video.VideoCardDelegate;
import app.cube.banner.BannerItemFactory;
import app.cube.card.ThreeOneCardItemDelegate;
import app.cube.reward.RewardItemFactory;
import app.cube.search.SearchItemFactory;
import app.cube.tabs.TabsItemFactory;
import app.gamelist.SdkConfig;
import app.gamelist.StartupConfigUrl;
import app.jaldator.JaldaTorManager;
import app.sdk.core.base.adapter.delegate.CardDelegate;
import app.sdk.core.cube.CardContext;
import app.session.AdSdk;
import app.session.DialogHost;
import c.h.a.d0.cardgame.CardGameDelegate;
import c.h.a.d0.flowad.FlowAdDelegate;
import cmgame.ui.game.BaseLayoutHolder;
import cube.presenter.CubePresenter;
import cube.presenter.CubeView;
import sdk.util.AdLoaderImpl;
import sdk.util.HttpClient;

public class GameView extends FrameLayout implements CubeView {
    static Activity activity;

    public String scene = "main";
    public RecyclerView recyclerView;
    public CubeAdapter adapter;
    public CubePresenter presenter;
    public boolean loading;

    public GameView(Context context) {
        this(context, null);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static Activity getActivity() {
        return activity;
    }

    public void attach(Activity host) {
        activity = host;
        adapter = new CubeAdapter(new CardContext(scene));
        recyclerView.setAdapter(adapter);
        presenter = new CubePresenter(this);
        showLoading();
        // The SDK's startup config comes first: its feed ids decide whether the cube keeps its flow-ad card.
        HttpClient.get(StartupConfigUrl.url, null, new HttpClient.HttpCallback() {
            @Override
            public void onResponse(String response) {
                AdSdk.applyStartupConfig(new Gson().fromJson(response, SdkConfig.class));
                presenter.reportEvent(scene);
            }

            @Override
            public void onError(Throwable e) {
                presenter.reportEvent(scene);
            }
        });
        JaldaTorManager.getInstance().fetchPopConfig(new DialogHost(host));
    }

    @Override
    public void showLoading() {
        loading = true;
    }

    @Override
    public void hideLoading() {
        loading = false;
    }

    @Override
    public void setupLayout(List<CubeLayoutInfo> cubeLayouts) {
        hideLoading();
        adapter.setLayouts(cubeLayouts);
    }

    @Override
    public void appendLayouts(List<CubeLayoutInfo> cubeLayouts) {
        if (cubeLayouts != null) {
            adapter.appendLayouts(cubeLayouts);
        }
    }

    /** The cards of a layout list, each shown by the first delegate that takes it. */
    public static class CubeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final CardContext context;
        public final List<CardDelegate> delegates = new ArrayList<>();
        public final List<CubeLayoutInfo> layouts = new ArrayList<>();

        public CubeAdapter(CardContext context) {
            this.context = context;
            delegates.add(new BannerItemFactory(context));
            delegates.add(new TabsItemFactory(context));
            delegates.add(new SearchItemFactory(context));
            delegates.add(new RewardItemFactory(context));
            delegates.add(new ThreeOneCardItemDelegate(context));
            delegates.add(new CardGameDelegate(context));
            delegates.add(new HalfCardDelegate(context));
            delegates.add(new VideoCardDelegate(context));
            delegates.add(new FlowAdDelegate(context, new AdLoaderImpl()));
        }

        public void setLayouts(List<CubeLayoutInfo> list) {
            layouts.clear();
            layouts.addAll(list);
            notifyDataSetChanged();
        }

        public void appendLayouts(List<CubeLayoutInfo> list) {
            layouts.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return layouts.size();
        }

        @Override
        public int getItemViewType(int position) {
            for (int i = 0; i < delegates.size(); i++) {
                if (delegates.get(i).accepts(layouts.get(position), position)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType < 0) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }
            CardDelegate delegate = delegates.get(viewType);
            View view = LayoutInflater.from(parent.getContext()).inflate(delegate.getLayoutId(), parent, false);
            return delegate.createViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof BaseLayoutHolder) {
                ((BaseLayoutHolder<?>) holder).bind(layouts.get(position), context, position);
            }
        }
    }
}
