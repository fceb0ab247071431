/*
 * Builds the personal-center tab: it inflates a data-bound layout, sets static icons and tap
 * handlers once in initView, and fills the profile, badges and sign-in state from one network
 * request in loadData. The TabMineData from the last successful response is kept in mineData. The
 * banner and group-chat tap handlers read it and do nothing until it arrives. needRefresh ties the
 * lifecycle to reloading: onStop sets it, onResume consumes it by forcing a lazy reload, and a
 * failed request clears it. Many entries open web pages in WebviewActivity, passing a "url" extra
 * built by AppUtils.appendBaseParam and sometimes a "title" extra.
 */
package app.elletix.model;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.AppInfoUtils;

import app.common.text.util.StringUtils;
import app.log.Logger;
import app.toast.ToastUtils;
import app.http.HttpCallback;
import core.app.base.net.request.ApiCall;
import app.net.request.HttpRequest;
import app.util.AppUtils;
import app.databinding2.UserProfileBaseBinding;
import app.config.AppData;
import app.config.UrlConfig;
import app.common.VersionChecker;

import app.base.LazyLoadFragment;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.TabMineData;
import com.app.soudui.net.request.ApiMineData;
import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;
import com.app.soudui.ui.main.tab.feedback.FeedbackListActivity;
import com.app.soudui.ui.main.tab.msg.MsgActivity;
import com.app.soudui.ui.web.WebviewActivity;
import com.alromex.youyzhuan.R;

import okhttp3.Call;

public class MineFragment extends LazyLoadFragment {
    /**
     * Set in onCreateView. initView and the response handlers dereference it, so they rely on the
     * view having been created first.
     */
    public UserProfileBaseBinding binding;
    /**
     * Null until the first successful loadData response, and replaced as a whole on each later
     * success.
     */
    public TabMineData mineData;

    public MineFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false, because the fragment framework attaches the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_mine, container, false);
        return binding.getRoot();
    }


    @Override
    public int getLayoutId() {
        // Returns 0 because the layout is inflated through the binding in onCreateView instead.
        return 0;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        Logger.log(MineFragment.class.getSimpleName() + " initView()");

        //设置沉浸式状态栏
        ViewGroup.LayoutParams layoutParams = binding.divider.getLayoutParams();
        // Sizes the top divider to the status bar height, so content starts below the status bar
        // in the immersive layout.
        layoutParams.height = AppUtils.getStatusBarHeight();
        binding.divider.setLayoutParams(layoutParams);

        // The error view starts hidden. onError shows it, a successful response hides it, and its
        // retry listener forces a reload through tryLazyLoad(true).
        binding.errorView.setVisibility(View.GONE);
        binding.errorView.setListener(() -> {
            tryLazyLoad(true);
        });
        //消息通知
        binding.editAction.icon.setBackgroundResource(R.drawable.personal_btn_notice);
        binding.editAction.label.setText("");
        binding.editAction.badge.setVisibility(View.INVISIBLE);
        //收益
        binding.settingsAction.icon.setBackgroundResource(R.drawable.personal_btn_income);
        binding.settingsAction.label.setText("");
        binding.settingsAction.badge.setVisibility(View.INVISIBLE);
        //提现
        binding.messageAction.icon.setBackgroundResource(R.drawable.personal_btn_withdraw);
        binding.messageAction.label.setText("");
        binding.messageAction.badge.setVisibility(View.INVISIBLE);
        //邀请好友
        binding.shareAction.icon.setBackgroundResource(R.drawable.personal_btn_invite);
        binding.shareAction.label.setText("");
        binding.shareAction.badge.setVisibility(View.INVISIBLE);
        //官方QQ群
        binding.likeItem.subtitle.setText("");
        binding.likeItem.icon.setBackgroundResource(R.drawable.personal_icon_qq);
        binding.likeItem.badge.setVisibility(View.GONE);
        binding.likeItem.valueText.setText("");
        //意见反馈
        binding.postItem.icon.setBackgroundResource(R.drawable.personal_icon_feedback);
        binding.postItem.subtitle.setText("");
        binding.postItem.badge.setVisibility(View.GONE);
        binding.postItem.valueText.setText("");
        //常见问题
        binding.fansItem.icon.setBackgroundResource(R.drawable.personal_icon_problem);
        binding.fansItem.subtitle.setText("");
        binding.fansItem.badge.setVisibility(View.GONE);
        binding.fansItem.valueText.setText("");
        //版本更新
        binding.followItem.icon.setBackgroundResource(R.drawable.personal_icon_version);
        binding.followItem.subtitle.setText("");
        binding.followItem.badge.setVisibility(View.GONE);
        // Shows the installed app's versionName, looked up by this package's name.
        binding.followItem.valueText.setText(AppInfoUtils.getAppInfo(getActivity().getPackageName()).versionName);

        binding.locationText.setOnClickListener(v -> {
            // Ignores taps that AppUtils.isFastClick() reports as rapid repeats; most handlers
            // below start with the same guard. This label stops taking clicks once loadData sees
            // that today's sign-in is done.
            if (AppUtils.isFastClick()) return;
            AppUtils.startActivityWithBundle(getActivity(), DailyWelfareActivity.class, null);
        });
        //设置
        binding.genderIcon.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("url", AppUtils.appendBaseParam("setting?showtitle=1"));
            bundle.putString("title", "");
            AppUtils.startActivityWithBundle(getActivity(), WebviewActivity.class, bundle);
        });
        //钱包
        binding.nameText.setOnClickListener(v -> {
            // Appends hidetitle and the current access token as query parameters and routes
            // through handleJumpUrl instead of WebviewActivity. The host activity must be an
            // SDBaseActivity for the cast.
            AppUtils.handleJumpUrl((SDBaseActivity) getActivity(), AppUtils.appendBaseParam("saifu") + "?hidetitle=1&token=" + AppData.getAccessToken());
        });
        //头像
        binding.avatarImage.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            // Opens the same editor page as infoContainer below, but with an explicit title extra.
            Bundle bundle = new Bundle();
            bundle.putString("url", AppUtils.appendBaseParam("editor?showtitle=1"));
            bundle.putString("title", "编辑个人资料");
            AppUtils.startActivityWithBundle(getActivity(), WebviewActivity.class, bundle);
        });
        //编辑个人资料
        binding.infoContainer.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("url", AppUtils.appendBaseParam("editor?showtitle=1"));
            bundle.putString("title", "");
            AppUtils.startActivityWithBundle(getActivity(), WebviewActivity.class, bundle);
        });
        //消息通知
        binding.editAction.root.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            AppUtils.startActivityWithBundle(getActivity(), MsgActivity.class, null);
        });
        //收益
        binding.settingsAction.root.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;

            Bundle bundle = new Bundle();
            bundle.putString("url", AppUtils.appendBaseParam("get_money_list"));
            AppUtils.startActivityWithBundle(getActivity(), WebviewActivity.class, bundle);
        });
        //提现
        binding.messageAction.root.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;

            Bundle bundle = new Bundle();
            bundle.putString("url", AppUtils.appendBaseParam("tixian_list"));
            AppUtils.startActivityWithBundle(getActivity(), WebviewActivity.class, bundle);
        });
        //邀请好友
        binding.shareAction.root.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("url", AppUtils.appendBaseParam("invite"));
            AppUtils.startActivityWithBundle(getActivity(), WebviewActivity.class, bundle);
        });

        binding.vipIcon.setOnClickListener(v -> {
            // Ignored before the first successful load, because the target comes from
            // mineData.user.mid_banner.pathurl.
            if (mineData == null) return;
            // A path containing "invite" opens the same invite page as shareAction. Any other path
            // goes through handleJumpUrl.
            if (mineData.user.mid_banner.pathurl.contains("invite")) {
                if (AppUtils.isFastClick()) return;
                Bundle bundle = new Bundle();
                bundle.putString("url", AppUtils.appendBaseParam("invite"));
                AppUtils.startActivityWithBundle(getActivity(), WebviewActivity.class, bundle);
            } else {
                AppUtils.handleJumpUrl((SDBaseActivity) getActivity(), (mineData.user.mid_banner.pathurl.startsWith("") ? "" : UrlConfig.indexUrl) + mineData.user.mid_banner.pathurl);
            }

        });

        //QQ群
        binding.likeItem.root.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            // Checks by package name that the group-chat app is installed. Otherwise it only shows
            // a toast.
            if (AppInfoUtils.isAppInstalled("com.tencent.mobileqq")) {
                if (mineData != null) {
                    try {
                        // Prefers qq_key as the intent's data URI. When qq_key is empty, it falls
                        // back to an ACTION_VIEW intent on the qq value. Exceptions from parsing
                        // or starting the activity, such as ActivityNotFoundException, are caught
                        // and only printed.
                        if (!TextUtils.isEmpty(mineData.qq_key)) {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("" + mineData.qq_key));
                            startActivity(intent);
                        } else {
                            String url = "" + mineData.qq;
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ToastUtils.getInstance().show("", 0);
            }

        });

        //意见反馈
        binding.postItem.root.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            AppUtils.startActivityWithBundle(getActivity(), FeedbackListActivity.class, null);
        });

        //常见问题
        binding.fansItem.root.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("url", AppUtils.appendBaseParam(""));
            AppUtils.startActivityWithBundle(getActivity(), WebviewActivity.class, bundle);
        });

        //版本更新
        binding.followItem.root.setOnClickListener(v -> {
            // Runs the version check against the host activity, which must be an SDBaseActivity.
            if (AppUtils.isFastClick()) return;
            //更新App版本
            VersionChecker.getInstance().checkVersion((SDBaseActivity) getActivity(), true);
        });
    }

    @Override
    public void loadData() {
        // Creates a call bound to this fragment, attaches ApiMineData and executes it. The cast
        // requires createApiCall to return an HttpRequest.
        ApiCall apiCall = AppInfoUtils.createApiCall(this);
        ApiMineData api = new ApiMineData();
        apiCall.setApi(api);
        ((HttpRequest) apiCall).execute(new HttpCallback((SDBaseActivity) getActivity()) {
            @Override
            public void onRequestStart(Call call) {
                super.onRequestStart(call);
            }

            @Override
            public void onError(Exception e) {
                // Notifies the listener if one is set and shows the error view with its retry. It
                // also clears needRefresh, so a resume with no stop in between does not
                // re-request.
                if (listener != null)
                    listener.onError(e);
                needRefresh = false;
                binding.errorView.showError();
            }

            @Override
            public void handleResponseData(Object responseData) {
                HttpData httpData = (HttpData) responseData;
                // The listener hears of success before any view is updated.
                if (listener != null) listener.onSuccess(httpData);

                binding.errorView.hideError();
                // Requires data to be a TabMineData with non-null user, user.mid_banner and task;
                // a missing one throws while binding.
                mineData = (TabMineData) httpData.data;

                //头像
                AppUtils.loadRoundImage(getActivity(), mineData.user.headerpic, R.drawable.pic_default_bg, binding.avatarImage);
                binding.scoreText.setText(mineData.user.nickname);
                binding.joinDateText.setText(StringUtils.newBuilder("").append(mineData.user.uid).toString());
                binding.bioText.setText(StringUtils.newBuilder("").append(mineData.user.father_invite).toString());
                binding.idText.setText(mineData.user.gold);
                binding.rankText.setText(mineData.user.integral);
                // The banner icon loads into vipIcon, whose tap handler reads the same mid_banner.
                AppUtils.loadRoundImage(getActivity(), mineData.user.mid_banner.icon, R.drawable.pic_default_bg, binding.vipIcon);


                //消息
                if (mineData.notice_new == 1) {
                    binding.editAction.badge.setVisibility(View.VISIBLE);
                } else {
                    binding.editAction.badge.setVisibility(View.INVISIBLE);
                }
                //QQ群
                if (!TextUtils.isEmpty(mineData.qq_key)) {
                    binding.likeItem.subtitle.setText("");
                } else {

                    binding.likeItem.subtitle.setText("");
                }
                // valueText shows the qq value whichever subtitle branch ran.
                binding.likeItem.valueText.setText(mineData.qq);
                //意见反馈
                if (mineData.feedback_new == 1) {
                    binding.postItem.valueText.setText("");
                } else {
                    binding.postItem.valueText.setText("");
                }
                // todaysign == 1 means today is signed: the label shows the streak from signdays,
                // with separate text when signdays is 1, the icon switches to the signed variant,
                // and the label stops taking clicks. Any other value restores the unsigned icon
                // and re-enables clicks. So the daily welfare screen opens from here only before
                // signing in. Example: todaysign 1 with signdays 5 appends 5 into the label text.
                TabMineData.TaskBean taskBean = mineData.task;
                if (taskBean.todaysign == 1) {
                    binding.locationText.setText(taskBean.signdays == 1 ? "" : StringUtils.appendInt(StringUtils.newBuilder(""), mineData.task.signdays, ""));
                    binding.levelIcon.setBackgroundResource(R.drawable.personal_icon_signin_2);
                    binding.locationText.setClickable(false);
                } else {
                    binding.locationText.setText("");
                    binding.levelIcon.setBackgroundResource(R.drawable.personal_icon_signin);
                    binding.locationText.setClickable(true);
                }


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only if the fragment has stopped since the flag was last cleared. The flag is
        // reset first, so a second resume does not repeat the load.
        if (needRefresh) {
            needRefresh = false;
            tryLazyLoad(true);
        }
    }

    /**
     * Set by onStop and cleared by onResume and by a failed request. It starts false, so the first
     * resume leaves loading to the lazy-load path.
     */
    public boolean needRefresh;

    @Override
    public void onStop() {
        super.onStop();
        // Marks the data as stale whenever the fragment stops, for example when a screen opened
        // above covers it, so coming back reloads the profile.
        needRefresh = true;
    }
}
