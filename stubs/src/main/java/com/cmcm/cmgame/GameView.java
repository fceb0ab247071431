// Stand-in for the game SDK's cube host view: creates the CubePresenter with itself as the CubeView
// and shows the scene's cards in a list through the app's CubeAdapter; fetches the popups of its home.
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.google.gson.Gson;

import java.util.List;

import app.gamelist.SdkConfig;
import app.gamelist.StartupConfigUrl;
import app.jaldator.JaldaTorManager;
import app.sdk.core.base.adapter.delegate.CubeAdapter;
import app.sdk.core.cube.CardContext;
import app.session.AdSdk;
import app.session.DialogHost;
import cube.presenter.CubePresenter;
import cube.presenter.CubeView;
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
}
