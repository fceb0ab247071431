/*
 * Shows the user's feedback entries as a paged list with pull-to-refresh, load-more and a button
 * that opens AddFeedbackActivity. The page, loading and needRefresh fields are shared by every
 * load path. loadNextPage advances page, and loadFeedbacks requests that page. The result either
 * replaces or extends the adapter. Opening an unread entry, or receiving event 25 after a new
 * entry is submitted, sets needRefresh, and onResume then reloads from page 1.
 */
package com.app.soudui.ui.main.tab.feedback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.BaseRecyclerAdapter;
import app.databinding2.RecyclerPageBase;
import app.mine.feedback.FeedbackListAdapter;
import app.core.common.event.ActivityCallback;
import app.event.EventBus;
import app.http.HttpCallback;
import app.util.AppUtils;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.FeedbackListData;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.ApiFeedbackListData;
import com.app.soudui.view.BottomView;
import com.alromex.youyzhuan.R;

import java.util.List;

import core.app.base.net.request.ApiCall;

import okhttp3.Call;

public class FeedbackListActivity extends SDBaseActivity
        implements ActivityCallback {

    public RecyclerPageBase binding;
    public FeedbackListAdapter adapter;
    /**
     * Number of the last page requested. It is 0 before the first load and after a reset, so the
     * next loadNextPage asks for page 1.
     */
    public int page;
    /**
     * True while a page request is in flight. loadNextPage ignores calls while it is set, which
     * stops load-more from firing duplicate requests.
     */
    public boolean loading;
    /**
     * When set, the next onResume clears the list and reloads from page 1.
     */
    public boolean needRefresh;

    @Override
    public void initParams(Bundle bundle) {
        page = 0;
        loading = false;
    }

    @Override
    public int initLayout() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.aty_feedback_list);
        return 0;
    }

    @Override
    public void initView() {
        EventBus.getInstance().register(this);
        AppUtils.setTransparentStatusBar(this);
        binding.atyTitle.setData(this, "意见反馈");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new FeedbackListAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.errorView.hide();
        // Retry requests the current page directly and does not go through the loading check.
        // After a failed first load page is still 1, so the retry asks for page 1 again.
        binding.errorView.setListener(() -> loadFeedbacks(page));

        adapter.setLoadMoreListener(this::loadNextPage, binding.recyclerView);
        adapter.setLoadMoreEnable(true);
        adapter.onItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // The clicked item's id is passed as a string. An item with is_new equal to 1
                // marks the list for reload when the user comes back.
                FeedbackListData.ItemBean payload = (FeedbackListData.ItemBean) adapter.items.get(position);
                FeedbackDetailActivity.start(FeedbackListActivity.this, payload.id + "");
                if (payload.is_new == 1) {
                    needRefresh = true;
                }
            }
        };
        BottomView footerView = new BottomView(getApplication());
        adapter.setFooterView(footerView);
        binding.addButton.setOnClickListener(v ->
                AppUtils.startActivityWithBundle(FeedbackListActivity.this,
                        AddFeedbackActivity.class, null));
        binding.swipeRefresh.setColorSchemeColors(AppUtils.getColorCompat(R.color.red_FE6D02));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                page = 0;
                // Clearing loading here lets a pull-to-refresh start even while a load-more
                // request is still pending.
                loading = false;
                loadNextPage();
            }
        });
    }

    @Override
    public void loadData() {
        loadNextPage();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first so the reload runs once. The adapter is emptied before page 1
        // is requested.
        if (needRefresh) {
            needRefresh = false;
            if (adapter != null) {
                adapter.setNewData(null);
            }
            page = 0;
            loading = false;
            loadNextPage();
        }
    }

    /**
     * Every call made while no load runs advances page by one, so 0 becomes 1 and 1 becomes 2.
     * Refresh paths reset page to 0 before calling this.
     */
    public final void loadNextPage() {
        if (loading) {
            return;
        }
        loading = true;
        page++;
        loadFeedbacks(page);
    }

    public final void loadFeedbacks(int page) {
        // Requests ten items per page. Inside this callback page is the method parameter, while
        // FeedbackListActivity.this.page is the field.
        ApiCall.with(this).setRequest(
                new ApiFeedbackListData().setData(page + "", "10"))
                .execute(new HttpCallback(this) {
                    @Override
                    public void onError(Exception e) {
                        // A failed first page stops the refresh spinner and shows the error view
                        // instead of the load-more failure row.
                        if (page == 1) {
                            // 下拉刷新时，取消刷新状态交互
                            binding.swipeRefresh.setRefreshing(false);

                            binding.errorView.show();
                        } else {
                            if (resultListener != null) {
                                resultListener.onError(e);
                            }
                            adapter.loadMoreFail();
                            // The page is rolled back only if no newer request moved it. For
                            // example, if page 3 fails while the field is still 3, the field goes
                            // back to 2, so the next load-more asks for page 3 again.
                            if (FeedbackListActivity.this.page == page) {
                                FeedbackListActivity.this.page = page - 1;
                            }
                        }
                        // The loading flag is cleared on both outcomes, so the next load-more or
                        // retry is not blocked.
                        loading = false;
                    }

                    @Override
                    public void onSuccess(Object data) {
                        HttpData entity = (HttpData) data;
                        if (resultListener != null) {
                            resultListener.onResult(entity);
                        }
                        if (page == 1) {
                            // 下拉刷新时，取消刷新状态交互
                            binding.swipeRefresh.setRefreshing(false);

                            binding.errorView.hide();
                        }
                        FeedbackListData fl = (FeedbackListData) entity.data;
                        // The flag is cleared before rendering, so a load-more triggered during
                        // renderList is not ignored.
                        loading = false;
                        renderList(fl.list, page);
                    }

                    @Override
                    public void onRequestStart(Call call) {
                        // The superclass start handling runs only for the first page. Load-more
                        // requests skip it.
                        if (page == 1) {
                            super.onRequestStart(call);
                        }
                    }
                });
    }

    /**
     * 反馈 列表
     *
     * @param items 数据
     * @param page  页数
     */
    public void renderList(List<FeedbackListData.ItemBean> items, int page) {
        // A non-empty result on page 1 replaces the list, and any later page is appended.
        if (items != null && items.size() > 0) {
            if (page == 1) {
                adapter.setNewData(items);
            } else {
                // 新增加数据
                adapter.addData(items);
            }
            adapter.loadMoreComplete();
        } else {
            // 暂 无数据
            if (page == 1) {
                adapter.setNewData(null);
                adapter.setEmptyView(R.layout.empty_view_layout,
                        ((ViewGroup) binding.recyclerView.getParent()));
                TextView tvEmptyHint = adapter.emptyView.findViewById(R.id.tv_empty_hint);
                tvEmptyHint.setText("暂无反馈");
            }
            // Any empty page ends load-more, whether it is the first page or a later one.
            adapter.loadMoreEnd();
            adapter.attachRecyclerView(binding.recyclerView);
        }
    }

    @Override
    public void onBackClick() {
        finishPage();
    }

    @Override
    public void finishPage() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onRelease() {
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onEvent(int code, int arg1, int arg2, Object o) {
        // Code 25 is posted by AddFeedbackActivity after a successful submit. Other codes are
        // ignored.
        switch (code) {
            case 25:
                needRefresh = true;
                break;
        }
    }
}
