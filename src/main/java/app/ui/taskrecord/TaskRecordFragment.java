/*
 * Pages through the task records of one record type. The first onResume calls loadNextPage, which
 * advances the page counter and calls loadPage. The response callback of loadPage passes the
 * result to showData, which replaces the list on page 1 and appends on later pages. The fields
 * page and loading are shared across these calls, and loading keeps load-more from starting a
 * second request while one is pending. A failure on page 1 shows a retry view that reloads the
 * current page, while a failure on a later page marks load-more as failed and steps the counter
 * back.
 */
package app.ui.taskrecord;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LazyLoadFragment;

import app.util.AppInfoUtils;

import app.http.HttpCallback;
import app.net.request.HttpRequest;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.TaskRecordItemBean;
import com.app.soudui.net.request.task.ApiTaskRecord;
import com.app.soudui.view.BottomView;
import com.alromex.youyzhuan.R;

import java.util.List;

import okhttp3.Call;

public class TaskRecordFragment extends LazyLoadFragment {
    public RecyclerView recyclerView;
    public TaskRecordAdapter adapter;
    /**
     * Holds the page number most recently requested. It starts at 0, so the first loadNextPage
     * asks for page 1.
     */
    public int page;
    /**
     * Set by loadNextPage and cleared when the response or error arrives. A retry tap calls
     * loadPage directly and does not set it.
     */
    public boolean loading;
    public View errorView;

    /**
     * Sent to the API as a string alongside the page. It is set by newInstance.
     */
    public int type;
    /**
     * pageNumber decides between replacing the list and appending to it. For example, page 1 with
     * 10 items calls setNewData, page 2 with 10 items appends them, and an empty page 3 calls
     * loadMoreEnd.
     */
    public void showData(List<TaskRecordItemBean> data, int pageNumber){
        if (data != null && data.size() > 0) {
            if(pageNumber == 1){
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
            adapter.loadMoreComplete();
        } else {
            // Only an empty first page clears the list and installs the empty layout with its hint
            // text. An empty later page keeps the rows already loaded.
            if(pageNumber == 1){
                adapter.setNewData(null);
                adapter.setEmptyLayout(R.layout.empty_view_layout, (ViewGroup) recyclerView.getParent());
                TextView tv = (TextView) adapter.emptyLayout.findViewById(R.id.tv_empty_hint);
                tv.setText("暂无数据");
            }
            adapter.loadMoreEnd();
            // After load-more has ended, this turns load-more off when the rows do not fill the
            // screen.
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
        }
    }
    public static TaskRecordFragment newInstance(int type) {
        TaskRecordFragment fragment = new TaskRecordFragment();
        // The type is stored on the instance field and not in fragment arguments.
        fragment.type = type;
        return fragment;
    }

    @Override
    public void onCreate3(Bundle savedInstanceState) {
        page = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    /**
     * Left empty because the first page is requested from onResume instead.
     */
    @Override
    public void loadData() {
    }
    @Override
    public void initView() {
        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TaskRecordAdapter();
        recyclerView.setAdapter(adapter);

        BottomView bottomView = new BottomView(getContext());
        // The 8-unit BottomView header pads the top of the list. A default-height BottomView
        // footer is added below it later.
        adapter.addHeaderView(bottomView.setHeight(8));
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) recyclerView.getParent(), false);
        errorView.findViewById(R.id.refresh_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the current page number and does not advance it, so the page that
                // failed is asked for again.
                loadPage(page);
            }
        });
        // Load-more calls loadNextPage, and the loading guard there drops calls made while a
        // request is pending.
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.addFooterView(new BottomView(getContext()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Makes sure only the first onResume starts loading. Returning to the fragment later does not
     * refetch page 1.
     */
    public boolean listLoaded;
    @Override
    public void onResume() {
        super.onResume();
        if(!listLoaded){
            listLoaded = true;
            loadNextPage();
        }
    }

    /**
     * The parameter page shadows the field, so the callbacks below see the page this request was
     * made for, not the field's current value.
     */
    public final void loadPage(int page) {
        HttpRequest call = AppInfoUtils.newRequest(this);
        ApiTaskRecord apiSign = new ApiTaskRecord();
        call.api(apiSign.setData(type+"", page + ""));
        call.request(new HttpCallback((SDBaseActivity) getActivity()) {
            @Override
            public void handleResponseData(Object r) {
                HttpData<List<TaskRecordItemBean>> response = (HttpData) r;
                if (listener != null) {
                    listener.handleResponseData(response);
                }
                List<TaskRecordItemBean> data = response.data;
                // The flag is cleared before showData so that load-more callbacks raised by the
                // adapter update can start the next request.
                loading = false;
                showData(data, page);
            }

            @Override
            public void onError(Exception e) {
                // On page 1 the error view takes the empty-view slot and the counter stays at 1,
                // so a retry tap asks for page 1 again.
                if (page == 1) {
                    adapter.setEmptyView(errorView);
                } else {
                    if (listener != null) {
                        listener.onError(e);
                    }
                    adapter.loadMoreFail();
                    // The counter is rolled back only if no newer page has been requested since.
                    // For example, when page 3 fails while the field is still 3, the field becomes
                    // 2 and the next loadNextPage asks for page 3 again.
                    if (TaskRecordFragment.this.page == page) {
                        TaskRecordFragment.this.page = page - 1;
                    }
                }
                loading = false;
            }

            @Override
            public void onRequestStart(Call call) {
                // The base request-start handling runs only for the first page. Load-more requests
                // rely on the adapter's own footer instead.
                if (page == 1)
                    super.onRequestStart(call);
            }
        });
    }
    public final void loadNextPage() {
        // A request is already in flight, so the page counter is left unchanged.
        if (loading) {
            return;
        }
        loading = true;
        // Advanced before the request, and set back when a later page fails, so a retry asks for
        // the failed page again.
        page++;
        loadPage(page);
    }
}
