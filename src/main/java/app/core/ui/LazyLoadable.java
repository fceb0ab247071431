package app.core.ui;

import android.os.Bundle;

/**
 * Hooks of LazyLoadFragment. The fragments override them under several names: initData(Bundle)
 * runs the argument hooks and initData(), initViews() runs initView(), and a page shown / hidden
 * reaches both onPageVisible / onPageInvisible and onLoadingChanged / onProgressChanged.
 */
public interface LazyLoadable {

    default int getLayoutId() {
        return 0;
    }

    default void initData(Bundle savedInstanceState) {
        initArguments(savedInstanceState);
        initPage(savedInstanceState);
        onCreate3(savedInstanceState);
        onInit(savedInstanceState);
        initData();
    }

    default void initArguments(Bundle bundle) {
    }

    default void initPage(Bundle savedInstanceState) {
    }

    default void onCreate3(Bundle savedInstanceState) {
    }

    default void onInit(Bundle savedInstanceState) {
    }

    default void initData() {
    }

    default void initViews() {
        initView();
    }

    default void initView() {
    }

    boolean tryLazyLoad(boolean force);

    void onLoadingChanged(int status);

    void onProgressChanged(int progress);

    default void onPageVisible(int index) {
        onLoadingChanged(index);
    }

    default void onPageInvisible(int index) {
        onProgressChanged(index);
    }
}
