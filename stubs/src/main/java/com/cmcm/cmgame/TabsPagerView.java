// Stand-in for the game SDK's tabs view: a row of tab titles over the selected tab's cards.
package com.cmcm.cmgame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.List;

import app.sdk.core.base.adapter.delegate.CubeAdapter;
import app.sdk.core.cube.CardContext;

public class TabsPagerView extends LinearLayout {
    public CardContext cubeContext;
    public final LinearLayout tabsRow;
    public final RecyclerView pageView;
    public List<String> ids;
    public List<String> titles;
    public List<List<CubeLayoutInfo>> pages;
    public int selected;

    public TabsPagerView(Context context) {
        this(context, null);
    }

    public TabsPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabsRow = new LinearLayout(context);
        addView(tabsRow);
        pageView = new RecyclerView(context);
        pageView.setLayoutManager(new LinearLayoutManager(context));
        addView(pageView);
    }

    public void setCubeContext(CardContext context) {
        this.cubeContext = context;
    }

    public void setTabs(List<String> ids, List<String> titles, List<List<CubeLayoutInfo>> pages) {
        this.ids = ids;
        this.titles = titles;
        this.pages = pages;
        tabsRow.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setPadding(24, 12, 24, 12);
            tab.setOnClickListener(v -> select(index));
            tabsRow.addView(tab);
        }
        select(0);
    }

    public void select(int index) {
        if (pages == null || index >= pages.size()) {
            return;
        }
        selected = index;
        CardContext context = new CardContext(cubeContext == null ? "main" : cubeContext.sceneName);
        if (cubeContext != null) {
            context.cacheKey = cubeContext.cacheKey;
        }
        context.tabId = ids.get(index);
        context.tabName = titles.get(index);
        CubeAdapter adapter = new CubeAdapter(context);
        adapter.setLayouts(pages.get(index));
        pageView.setAdapter(adapter);
    }
}
