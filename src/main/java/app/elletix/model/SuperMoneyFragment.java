/*
 * Hosts two offer-wall pages from third-party SDKs as child fragments and shows only one of them,
 * picked by the stored supermoney type. Each initView places both child fragments into their
 * containers and then sets which frame is visible. The binding must be inflated in onCreateView
 * before initView runs.
 */
package app.elletix.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.base.LazyLoadFragment;
import app.config.AppData;
import app.core.common.event.ActivityCallback;
import app.event.EventBus;
import app.databinding2.FramePairBinding;
import app.log.Logger;

import com.duoyou.task.openapi.DyAdApi;
import com.duoyou.task.sdk.WebViewFragment;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xianwan.sdklibrary.page.XWPageFragment;
import com.alromex.youyzhuan.R;

public class SuperMoneyFragment extends LazyLoadFragment implements ActivityCallback {

    public FramePairBinding binding;

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public int getLayoutId() {
        // No layout id is given; the view is inflated in onCreateView instead.
        return 0;
    }

    @Override
    public void initView() {
        Logger.debug(SuperMoneyFragment.class.getSimpleName() + " initView()");
        FragmentManager fragmentManager = getChildFragmentManager();
        // Defaults to 1 when no type config is stored; a value other than 1 or 2 leaves both
        // frames at their layout visibility.
        int type = 1;
        if (AppData.getCplType() != null) {
            type = AppData.getCplType().supermoney;
        }
        // The SDK call may give null; then that container stays empty but can still be the visible
        // frame.
        WebViewFragment duoyouFragment = DyAdApi.getDyAdApi().getAdListFragment(AppData.getUid(), 0);
        if (duoyouFragment != null) {
            fragmentManager.beginTransaction().replace(R.id.fragment_duoyou, duoyouFragment).commitAllowingStateLoss();
        }
        //创建一个显示H5页面的Fragment
        // 注意设置标题栏颜色时一定要带上 “#” 号
        XWPageFragment fragment = XWPageFragment.newInstance(new XWADPageConfig.Builder(AppData.getUid())
                .pageType(0) //类型 0代表任务列表 1代表上次玩过的任务
                .actionBarBgColor("#FC7B02") // actionBar的背景色
                .actionBarTitleColor("#ffffff") //actionBar的标题颜色
                .setNoBottomTab(true)
                .setShowFloatMenu(true)
                .msaOAID(AppData.oaid)
                .build()
        );
        // commitAllowingStateLoss lets the replace run even after state was saved, at the cost
        // that it can be lost if that state is restored.
        fragmentManager.beginTransaction().replace(R.id.fragment_xianwan, fragment).commitAllowingStateLoss();
        if (type == 1) {
            binding.duoyouFrame.setVisibility(View.VISIBLE);
            binding.xianwanFrame.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.duoyouFrame.setVisibility(View.GONE);
            binding.xianwanFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /** Event 10: the server changed cpl_type.supermoney (already stored), so the frame is picked again. */
    @Override
    public void onEvent(int what, int arg1, int arg2, Object obj) {
        // The binding check skips rebuilding before onCreateView has inflated the view; each rerun
        // replaces both child fragments again.
        if (what == 10 && binding != null) {
            initView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_super_money, container, false);
        return binding.getRoot();
    }

}
