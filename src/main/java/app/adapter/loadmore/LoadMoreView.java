package app.adapter.loadmore;

import app.adapter.BaseViewHolder;

import com.app.recyclerviewhelper.R;

/**
 * loadmore 的状态view.
 */
public final class LoadMoreView {

  /**
   * The current load more view status: 1 默认，2 加载中，3 加载失败，4 加载完毕
   */

  public int loadMoreStatus = 1;
  public boolean enabled = false;

  /**
   * Refresh view by different status.
   * 根据load more状态来显示loadmoreView
   *
   * @param holder ViewHolder
   */
  public void refresh(BaseViewHolder holder) {
    // Every state sets all three views, so a recycled holder keeps nothing from its previous
    // state. Status 4 returns after showing the end view, and 1 to 3 fall through to hide it.
    switch (loadMoreStatus) {
      case 2:
        showLoadingView(holder, true);
        showLoadFailView(holder, false);
        break;
      case 3:
        showLoadingView(holder, false);
        showLoadFailView(holder, true);
        break;
      case 4:
        showLoadingView(holder, false);
        showLoadFailView(holder, false);
        showLoadEndView(holder, true);
        return;
      case 1:
        showLoadingView(holder, false);
        showLoadFailView(holder, false);
        break;
      // A status outside 1 to 4 leaves every view as it was.
      default:
        return;
    }
    showLoadEndView(holder, false);
  }

  /**
   * Whether to show the load fail view.
   *
   * @param visible visibility
   */
  public final void showLoadFailView(BaseViewHolder holder, boolean visible) {
    holder.setVisible(R.id.load_more_load_fail_view, visible);
  }

  /**
   * Whether to show the loading view.
   *
   * @param visible visibility
   */
  public final void showLoadingView(BaseViewHolder holder, boolean visible) {
    holder.setVisible(R.id.load_more_loading_view, visible);
  }

  /**
   * Whether to show the load end view.
   *
   * @param visible visibility
   */
  public final void showLoadEndView(BaseViewHolder holder, boolean visible) {
    int loadEndViewId = getLoadEndViewId();
    // An id of 0 means there is no end view, so the call is skipped.
    if (loadEndViewId != 0) {
      holder.setVisible(loadEndViewId, visible);
    }
  }

  /**
   * 设置loading的layout.
   *
   * @return The layout id.
   */
  public int getLoadMoreLayoutId() {
    return R.layout.brvah_quick_view_load_more;
  }

  /**
   * Load end view, you can return 0;
   *
   * @return The id of load end.
   */
  public int getLoadEndViewId() {
    return R.id.load_more_load_end_view;
  }
}
