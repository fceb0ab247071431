// Stand-in for the game SDK's search screen: hosts the tree's search bar listeners, hot keys, hot
// games and results, and sends the search to the game-box server.
package com.cmcm.cmgame.search;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.list.MultiTypeAdapter;
import app.search.ui.EmptyItemDelegate;
import app.search.ui.HotGameDelegate;
import app.search.ui.HotkeyAdapter;
import app.search.ui.SearchCallback;
import app.search.ui.SearchResultAdapter;
import app.search.ui.SearchResultLoader;
import app.search.ui.TitleItemDelegate;
import sdk.util.AppContext;
import sdk.util.HttpClient;

public class CmSearchActivity extends Activity {
    public Handler handler;
    public View loadingView;
    public CmSearchView searchView;
    public RecyclerView recyclerView;
    public MultiTypeAdapter<GameInfo> adapter;
    public String keyword;
    public final SearchResultLoader loader = new SearchResultLoader();

    /** Told by the search bar when a search is confirmed. */
    public static class SearchQueryListener {
        public final CmSearchActivity activity;

        public SearchQueryListener(CmSearchActivity activity) {
            this.activity = activity;
        }

        public void onSearch(String text) {
            activity.search(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 100) {
                search(keyword);
            }
            return true;
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        searchView = new CmSearchView(this);
        searchView.setSearchListener(new SearchQueryListener(this));
        root.addView(searchView);
        loadingView = new ProgressBar(this);
        loadingView.setVisibility(View.GONE);
        root.addView(loadingView);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter<>();
        adapter.registerDelegate(-1, new EmptyItemDelegate());
        adapter.registerDelegate(0, new SearchResultAdapter(this));
        adapter.registerDelegate(100, new TitleItemDelegate());
        adapter.registerDelegate(101, new HotkeyAdapter(this));
        adapter.registerDelegate(102, new HotGameDelegate(this));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showStart();
    }

    /** Hot keys and hot games, shown while no keyword is typed. */
    public void showStart() {
        List<GameInfo> list = new ArrayList<>(loader.loadHotKeywords(this));
        list.addAll(loader.loadHotGames(this));
        adapter.setItems(list);
    }

    public void search(String text) {
        keyword = text;
        if (TextUtils.isEmpty(text)) {
            showStart();
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        Map<String, Object> body = new HashMap<>();
        body.put("keyword", text);
        body.put("app_id", AppContext.getAppId());
        HttpClient.post(AppContext.getBaseUrl() + "/xyx_sdk/search", body, new SearchCallback(this));
    }

    public void searchKeyword(String name) {
        searchView.searchEditText.setText(name);
        search(name);
    }

    public String getKeyword() {
        return keyword;
    }

    public static void setKeyword(CmSearchActivity activity, String keyword) {
        activity.keyword = keyword;
    }

    public void showSearchResults(List<GameInfo> games) {
        adapter.setItems(new ArrayList<>(games));
    }

    public static void showNoResult(CmSearchActivity activity) {
        GameInfo empty = new GameInfo();
        empty.setShowType(-1);
        List<GameInfo> list = new ArrayList<>();
        list.add(empty);
        activity.adapter.setItems(list);
    }
}
