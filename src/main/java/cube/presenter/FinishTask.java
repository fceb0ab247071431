/*
 * Runnable posted by finishLoading that calls showLoading and then hideLoading on the presenter's
 * current view.
 */
package cube.presenter;

/**
 * 结束 loading 状态的任务
 */
public class FinishTask implements Runnable {

    private final CubePresenter presenter;

    public FinishTask(CubePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.view.showLoading();
        presenter.view.hideLoading();
    }
}
