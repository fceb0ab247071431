/*
 * Fragment base that inflates its layout from getLayoutId, runs initData and initViews once the
 * host activity is created, and holds back loadData until the page is both created and shown. The
 * visible, created and loaded flags are shared by the lifecycle callbacks and tryLazyLoad, which
 * calls loadData at most once unless forced. Two LazyLoadable callbacks are relayed to
 * onPageVisible and onPageInvisible behind a reentrancy flag.
 */
package app.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.core.ui.LazyLoadable;
import app.common.text.util.StringUtils;

/**
 * @Description: fragment懒加载
 */
public abstract class LazyLoadFragment extends Fragment implements LazyLoadable {

    /**
     * 是否可见
     */
    public boolean visible;
    /**
     * Set true only after setUpPage has run in onActivityCreated, so loadData cannot run before
     * the views are initialized.
     */
    public boolean created;
    /**
     * Raised before loadData is called, so after the first load only a forced tryLazyLoad repeats
     * it.
     */
    public boolean loaded;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    @Nullable
    private View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A positive id is inflated without attaching to the container. Zero or a negative id
        // defers to the Fragment default, which returns null unless a layout was given to the
        // Fragment constructor.
        if (getLayoutId() > 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Setup runs before created is raised, so any load triggered by the tryLazyLoad call below
        // comes after initData and initViews.
        setUpPage(savedInstanceState);
        created = true;
        tryLazyLoad(false);
    }

    private void setUpPage(@Nullable Bundle savedInstanceState) {
        // The framework step finishes here, before initData and initViews run.
        super.onActivityCreated(savedInstanceState);
        long startTime = System.currentTimeMillis();
        initData(savedInstanceState);
        initViews();
        // Logs the setup time. For example, if the two init calls take 12 ms, it logs "init
        // <simple class name>,take time:12 ms".
        Log.e("tag", StringUtils.newBuilder("init ").append(getClass().getSimpleName())
                .append(",take time:")
                .append(System.currentTimeMillis() - startTime)
                .append(" ms")
                .toString());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // visible starts false, and this is the only place this class changes it, so the first
        // automatic load waits for a show event.
        visible = !hidden;
        tryLazyLoad(false);
    }

    @Override
    public boolean tryLazyLoad(boolean force) {

        // Example: with visible and created true and loaded already true, force false returns
        // false and force true calls loadData again. If visible or created is false, even a forced
        // call does nothing and returns false.
        if (visible && created && (!loaded || force)) {
            loaded = true;
            loadData();
            return true;
        }

        return false;
    }

    public void loadData() {}

    /**
     * Page shown / hidden under its two names: onLoadingChanged (MainActivity) forwards to
     * onPageVisible (VideoFragment) and back, once.
     */
    public boolean forwarding;

    @Override
    public void onLoadingChanged(int status) {
        // forwarding stops the relay from recursing if onPageVisible calls back into
        // onLoadingChanged. It is reset after the call returns, but not if onPageVisible throws.
        if (!forwarding) { forwarding = true; onPageVisible(status); forwarding = false; }
    }

    @Override
    public void onProgressChanged(int progress) {
        // Same guard on the hidden path; the progress value is passed on unchanged as the
        // argument.
        if (!forwarding) { forwarding = true; onPageInvisible(progress); forwarding = false; }
    }

}
