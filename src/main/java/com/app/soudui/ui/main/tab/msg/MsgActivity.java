/*
 * Shows a paged list of announcements with pull-to-refresh, load-more at the list end, and a retry
 * view for a failed first page. loadNextPage checks and sets the loading flag, advances page, and
 * then calls requestPage. The request callback clears the flag and passes the items to fillList,
 * which replaces the list for page 1 and appends them for later pages. On failure the page counter
 * is stepped back so the same page is asked for again. Tapping an item opens MsgDetailActivity
 * with that item's id.
 */
package com.app.soudui.ui.main.tab.msg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.BaseRecyclerAdapter;
import app.databinding2.ListTitleBinding;
import app.task.adapter.MsgAdapter;
import app.util.AppUtils;

import app.util.AppInfoUtils;

import app.http.HttpCallback;
import core.app.base.net.request.ApiCall;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.MsgItemBean;
import com.app.soudui.net.bean.MsgListData;
import com.app.soudui.net.request.ApiMsgData;
import com.app.soudui.view.BottomView;
import com.alromex.youyzhuan.R;

import java.util.List;

import okhttp3.Call;

public class MsgActivity extends SDBaseActivity {
    /**
     * Created in initLayout. initView and every request callback reach views through it, so
     * initLayout must run before them.
     */
    public ListTitleBinding binding;

    public MsgAdapter adapter;

    /**
     * Number of the last page asked for. It is 0 before the first load, so the first loadNextPage
     * requests page 1.
     */
    public int page;
    /**
     * True while a load started by loadNextPage is in flight. It blocks a second load-more until
     * the callback clears it.
     */
    public boolean loading;

    @Override
    public int initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.aty_msg);
        return 0;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        page = 0;
        loading = false;
    }

    @Override
    public void initView() {
        // 透明状态栏
        AppUtils.setTransparentStatusBar(this);

        /* 设置标题 Start*/
        binding.titleBar.setData(this, "公告");
        /* 设置标题 End*/

        // 列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));// 设置 RecyclerView 布局管理器
        adapter = new MsgAdapter();
        binding.recyclerView.setAdapter(adapter);

        // 点击加载重试
        binding.viewError.showContent();
        // Retries the current page number directly, without touching the loading flag. After a
        // failed first load, page is still 1, so page 1 is requested again.
        binding.viewError.setListener(() -> {
            requestPage(page);
        });

        // 加载更多
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.recyclerView);
        adapter.setLoadMoreEnabled(true);

        // 设置增加 item 点击事件
        adapter.onItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                MsgItemBean msgItemBean = (MsgItemBean) adapter.data.get(position);
                MsgDetailActivity.start(MsgActivity.this, "" + msgItemBean.id);
            }
        };

        /* 底部信息  Start*/
        BottomView bottomView = new BottomView(getApplication());
        adapter.addFooterView(bottomView);
        /* 底部信息  End*/

        binding.swipeRefresh.setColorSchemeColors(AppUtils.getColorCompat(R.color.red_FE6D02));
        // Resets both counters so loadNextPage runs even if a load-more is still pending, and
        // requests page 1 again, which fillList treats as a full replace.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                loading = false;
                loadNextPage();
            }
        });
    }

    @Override
    public void loadData() {
        loadNextPage();
    }

    // =========================================⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇⬇数据处理方法⬇⬇⬇⬇⬇⬇⬇⬇⬇=========================================
    public final void loadNextPage() {
        if (loading) {
            return;
        }
        loading = true;
        // Increment before the request. Example: page 2 becomes 3 and page 3 is requested; if that
        // fails, onFail sets it back to 2.
        page++;
        requestPage(page);
    }

    /**
     * The parameter shadows the field, so the callbacks below act on the page this request was
     * sent for, not on whatever the field holds when the reply arrives.
     */
    public final void requestPage(int page) {
        ApiCall apiCall = AppInfoUtils.http(this);
        // The page number and the value 10 are both sent as strings.
        apiCall.api(new ApiMsgData().setData(page + "", "10"));
        apiCall.request(new HttpCallback(this) {
            @Override
            public void onSucceed(Object o) {
                HttpData data = (HttpData) o;
                if (listener != null) {
                    listener.onSucceed(data);
                }
                // Only the first page drives the swipe spinner and the error view; later pages
                // report through the adapter's load-more footer instead.
                if (page == 1) {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.viewError.showContent();
                }
                loading = false;
                fillList(((MsgListData) data.data).list, page);
            }

            @Override
            public void onFail(Exception e) {
                if (page == 1) {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.viewError.showError();
                } else {
                    if (listener != null) {
                        listener.onFail(e);
                    }
                    adapter.loadMoreFail();// 加载失败，显示失败提示
                    // Rolls the field back only if no newer request has moved it, so the next
                    // loadNextPage asks for the failed page again.
                    if (MsgActivity.this.page == page) {
                        MsgActivity.this.page = page - 1;
                    }
                }
                loading = false;
            }

            @Override
            public void onStart(Call call) {
                // Only the first page passes through to the base callback's start handling;
                // load-more requests skip it.
                if (page == 1) super.onStart(call);
            }
        });
    }

    public void fillList(List<MsgItemBean> items, int page) {
        // Non-empty items are written into the adapter and the load-more state is marked complete.
        // Null or empty items end paging instead, and on page 1 they also clear the list and show
        // an empty view with a hint.
        if (items != null && items.size() > 0) {
            // 填充新数据
            if (page == 1) {
                adapter.setNewData(items);
            } else {
                adapter.addData(items);
            }
            // 显示加载成功，隐藏加载失败
            adapter.loadMoreComplete();
        } else {
            if (page == 1) {
                adapter.setNewData(null);
                // The empty view is inflated into the RecyclerView's parent. emptyLayout is read
                // from the adapter only after this call.
                adapter.setEmptyView(R.layout.empty_view_layout, (ViewGroup) binding.recyclerView.getParent());
                TextView hintView = adapter.emptyLayout.findViewById(R.id.tv_empty_hint);
                hintView.setText("暂无数据");
            }
            // 没有更多了
            adapter.loadMoreEnd();
            // Runs after loadMoreEnd, when no more data will come, with the RecyclerView passed
            // in.
            adapter.checkFullPage(binding.recyclerView);
        }
    }

    @Override
    public void closePage() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onBack() {
        closePage();
    }

    @Override
    public void release() {
    }

    @Override
    public void initData() {

    }
}
