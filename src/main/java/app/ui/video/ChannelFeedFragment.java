/*
 * Embeds a ChannelFragment feed from the SDK below a spacer sized to the status bar. The layout
 * comes from data binding in onCreateView, and initView then sets the feed player style, sizes the
 * spacer and adds the child fragment. Changes in visibility are forwarded to the child:
 * onHiddenChanged passes its own value, onLoadingChanged reports the child as shown, and
 * onProgressChanged reports it as hidden.
 */
package app.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.LazyLoadFragment;

import app.databinding2.StatusBarBaseBinding;

import app.util.AppUtils;

import com.draralio.sdk.ui.category.ChannelFragment;
import com.draralio.sdk.ui.configs.FeedConfig;
import com.alromex.youyzhuan.R;

public class ChannelFeedFragment extends LazyLoadFragment {
    public StatusBarBaseBinding binding;
    public ChannelFragment channelFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_yl_feed, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate3(Bundle savedInstanceState) {

    }

    @Override
    public void onLoadingChanged(int loadingState) {
        // The child is created only in initView, so these callbacks do nothing until that has run.
        if(channelFragment != null){
            this.channelFragment.onHiddenChanged(false);
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        if(channelFragment != null){
            this.channelFragment.onHiddenChanged(true);
        }
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the view is inflated through data binding in onCreateView.
        return 0;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // The player style is set on the shared FeedConfig before the child fragment is created.
        FeedConfig.getInstance().setPlayerStyle(1);
        ViewGroup.LayoutParams lp = binding.contentView.getLayoutParams();
        lp.height = AppUtils.getStatusBarHeight();
        binding.contentView.setLayoutParams(lp);

        channelFragment = new ChannelFragment();
        // commitAllowingStateLoss lets the add go ahead even after the host's state has been
        // saved. In that case the transaction is not part of the saved state.
        getChildFragmentManager().beginTransaction().add(R.id.ui_content, channelFragment).commitAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(channelFragment != null){
            this.channelFragment.onHiddenChanged(hidden);
        }
    }
}
