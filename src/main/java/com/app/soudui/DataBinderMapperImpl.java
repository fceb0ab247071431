/*
 * Maps Android layout resource ids and view tags to the matching AndroidX data binding classes for
 * 60 layouts. A static SparseIntArray first turns a layout resource id into a small internal
 * number from 1 to 60. getDataBinder then switches on that number, checks that the root view's tag
 * equals the expected "layout/<name>_0" string, and builds the binding. getLayoutId runs the
 * reverse path, from tag string to layout resource id, through a separate HashMap. All lookup
 * tables are static and filled in static initializers, and collectDependencies returns two more
 * mapper instances from other packages.
 */
package com.app.soudui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

import com.app.soudui.databinding.AtyWebviewBinding;
import com.app.soudui.databinding.AtyTaskRecordBinding;
import com.app.soudui.databinding.AtyTaskDailyBinding;
import com.app.soudui.databinding.AtyRewardWeekrankingBinding;
import com.app.soudui.databinding.AtyPreviewPicBinding;
import com.app.soudui.databinding.AtyNewuserhbBinding;
import com.app.soudui.databinding.AtyMsgDetailBinding;
import com.app.soudui.databinding.AtyMsgBinding;
import com.app.soudui.databinding.AtyLoginBinding;
import com.app.soudui.databinding.AtyGamehbBinding;
import com.app.soudui.databinding.AtyFeedbackSubmitBinding;
import com.app.soudui.databinding.AtyFeedbackListBinding;
import com.app.soudui.databinding.AtyFeedbackDetailsBinding;
import com.app.soudui.databinding.AtyDeepTaskHeaderBinding;
import com.app.soudui.databinding.AtyChoicePicBinding;
import com.app.soudui.databinding.ActivityQuickTaskDetailsBinding;
import com.app.soudui.databinding.ActivityDeepTaskDetailsBinding;
import com.app.soudui.databinding.BaoquLittleGameLayoutBinding;
import com.app.soudui.databinding.DialogAppupateBinding;
import com.app.soudui.databinding.DialogDailyBhCpaBinding;
import com.app.soudui.databinding.DialogDailyBhCplBinding;
import com.app.soudui.databinding.DialogDailyBhGetCpaBinding;
import com.app.soudui.databinding.DialogDailyBhTaskBinding;
import com.app.soudui.databinding.DialogDailyBhTaskCplBinding;
import com.app.soudui.databinding.DialogDailyHbGetBinding;
import com.app.soudui.databinding.DialogDailyHbHasgetBinding;
import com.app.soudui.databinding.DialogDailyHbOpenBinding;
import com.app.soudui.databinding.DialogDailyHbTaskGetBinding;
import com.app.soudui.databinding.DialogDailySignBinding;
import com.app.soudui.databinding.DialogDailySignAdBinding;
import com.app.soudui.databinding.DialogDailySignAwardBinding;
import com.app.soudui.databinding.DialogExtralAddCoinBinding;
import com.app.soudui.databinding.DialogInstallTipsBinding;
import com.app.soudui.databinding.DialogInterceptCplBinding;
import com.app.soudui.databinding.DialogLoginPhoneBinding;
import com.app.soudui.databinding.DialogMineAwardBinding;
import com.app.soudui.databinding.DialogNetworkErrorBinding;
import com.app.soudui.databinding.DialogNewHbRewardBinding;
import com.app.soudui.databinding.DialogNewUserHbRewardBinding;
import com.app.soudui.databinding.DialogNoCompledLastTaskBinding;
import com.app.soudui.databinding.DialogOneBtnBinding;
import com.app.soudui.databinding.DialogOpenWxScanBinding;
import com.app.soudui.databinding.DialogPermissionBinding;
import com.app.soudui.databinding.DialogShareBottomLayoutBinding;
import com.app.soudui.databinding.DialogTwoBtnBinding;
import com.app.soudui.databinding.FragmentTaskAppBinding;
import com.app.soudui.databinding.FragmentTaskSignBinding;
import com.app.soudui.databinding.FragmentYlFeedBinding;
import com.app.soudui.databinding.FragmentYlLittleVideoBinding;
import com.app.soudui.databinding.MainFragmentMineBinding;
import com.app.soudui.databinding.MainFragmentSuperMoneyBinding;
import com.app.soudui.databinding.MainFragmentTaskBinding;
import com.app.soudui.databinding.MainFragmentVideoBinding;
import com.app.soudui.databinding.MainFrangmentHomeBinding;
import com.app.soudui.databinding.ViewChoicePicInputBinding;
import com.app.soudui.databinding.ViewChoicepicHorizontalBinding;
import com.app.soudui.databinding.ViewChoicepicVerticalBinding;
import com.app.soudui.databinding.ViewHbTaskStepBinding;
import com.app.soudui.databinding.ViewMineBottomItemBinding;
import com.app.soudui.databinding.ViewMineTopItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this mapper handles must appear in four places kept in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup
 * entry. A layout added to only some of them makes lookups return null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats any value above 0 as a known layout. Each constant must also be distinct,
   * since the switch uses them as case labels and duplicate labels do not compile.
   */
  private static final int LAYOUT_ACTIVITYDEEPTASKDETAILS = 1;

  private static final int LAYOUT_ACTIVITYQUICKTASKDETAILS = 2;

  private static final int LAYOUT_ATYCHOICEPIC = 3;

  private static final int LAYOUT_ATYDEEPTASKHEADER = 4;

  private static final int LAYOUT_ATYFEEDBACKDETAILS = 5;

  private static final int LAYOUT_ATYFEEDBACKLIST = 6;

  private static final int LAYOUT_ATYFEEDBACKSUBMIT = 7;

  private static final int LAYOUT_ATYGAMEHB = 8;

  /**
   * Used in the worked trace below: R.layout.aty_login maps to 9, and case 9 expects the tag
   * "layout/aty_login_0".
   */
  private static final int LAYOUT_ATYLOGIN = 9;

  private static final int LAYOUT_ATYMSG = 10;

  private static final int LAYOUT_ATYMSGDETAIL = 11;

  private static final int LAYOUT_ATYNEWUSERHB = 12;

  private static final int LAYOUT_ATYPREVIEWPIC = 13;

  private static final int LAYOUT_ATYREWARDWEEKRANKING = 14;

  private static final int LAYOUT_ATYTASKDAILY = 15;

  private static final int LAYOUT_ATYTASKRECORD = 16;

  private static final int LAYOUT_ATYWEBVIEW = 17;

  private static final int LAYOUT_BAOQULITTLEGAMELAYOUT = 18;

  private static final int LAYOUT_DIALOGAPPUPATE = 19;

  private static final int LAYOUT_DIALOGDAILYBHCPA = 20;

  private static final int LAYOUT_DIALOGDAILYBHCPL = 21;

  private static final int LAYOUT_DIALOGDAILYBHGETCPA = 22;

  private static final int LAYOUT_DIALOGDAILYBHTASK = 23;

  private static final int LAYOUT_DIALOGDAILYBHTASKCPL = 24;

  private static final int LAYOUT_DIALOGDAILYHBGET = 25;

  private static final int LAYOUT_DIALOGDAILYHBHASGET = 26;

  private static final int LAYOUT_DIALOGDAILYHBOPEN = 27;

  private static final int LAYOUT_DIALOGDAILYHBTASKGET = 28;

  private static final int LAYOUT_DIALOGDAILYSIGN = 29;

  private static final int LAYOUT_DIALOGDAILYSIGNAD = 30;

  private static final int LAYOUT_DIALOGDAILYSIGNAWARD = 31;

  private static final int LAYOUT_DIALOGEXTRALADDCOIN = 32;

  private static final int LAYOUT_DIALOGINSTALLTIPS = 33;

  private static final int LAYOUT_DIALOGINTERCEPTCPL = 34;

  private static final int LAYOUT_DIALOGLOGINPHONE = 35;

  private static final int LAYOUT_DIALOGMINEAWARD = 36;

  private static final int LAYOUT_DIALOGNETWORKERROR = 37;

  private static final int LAYOUT_DIALOGNEWHBREWARD = 38;

  private static final int LAYOUT_DIALOGNEWUSERHBREWARD = 39;

  private static final int LAYOUT_DIALOGNOCOMPLEDLASTTASK = 40;

  private static final int LAYOUT_DIALOGONEBTN = 41;

  private static final int LAYOUT_DIALOGOPENWXSCAN = 42;

  private static final int LAYOUT_DIALOGPERMISSION = 43;

  private static final int LAYOUT_DIALOGSHAREBOTTOMLAYOUT = 44;

  private static final int LAYOUT_DIALOGTWOBTN = 45;

  private static final int LAYOUT_FRAGMENTTASKAPP = 46;

  private static final int LAYOUT_FRAGMENTTASKSIGN = 47;

  private static final int LAYOUT_FRAGMENTYLFEED = 48;

  private static final int LAYOUT_FRAGMENTYLLITTLEVIDEO = 49;

  private static final int LAYOUT_MAINFRAGMENTMINE = 50;

  private static final int LAYOUT_MAINFRAGMENTSUPERMONEY = 51;

  private static final int LAYOUT_MAINFRAGMENTTASK = 52;

  private static final int LAYOUT_MAINFRAGMENTVIDEO = 53;

  private static final int LAYOUT_MAINFRANGMENTHOME = 54;

  private static final int LAYOUT_VIEWCHOICEPICINPUT = 55;

  private static final int LAYOUT_VIEWCHOICEPICHORIZONTAL = 56;

  private static final int LAYOUT_VIEWCHOICEPICVERTICAL = 57;

  private static final int LAYOUT_VIEWHBTASKSTEP = 58;

  private static final int LAYOUT_VIEWMINEBOTTOMITEM = 59;

  /**
   * The highest number, 60, matches the initial capacity of both 60-entry lookup tables; a new
   * layout would take 61.
   */
  private static final int LAYOUT_VIEWMINETOPITEM = 60;

  /**
   * Public and static, so one table is shared by every instance and thread. It is filled once in
   * the static block below and only read afterwards by the methods shown. The 60 passed in is a
   * starting capacity, not a limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Keys are resource ids from R.layout, whose values are assigned outside this class; values
    // are the internal numbers above. The order of the puts does not matter, but each resource id
    // must occur once, because a second put for the same key replaces the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_task_details, LAYOUT_ACTIVITYDEEPTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_task_details, LAYOUT_ACTIVITYQUICKTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_choice_pic, LAYOUT_ATYCHOICEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_deep_task_header, LAYOUT_ATYDEEPTASKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_feedback_details, LAYOUT_ATYFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_feedback_list, LAYOUT_ATYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_feedback_submit, LAYOUT_ATYFEEDBACKSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_gamehb, LAYOUT_ATYGAMEHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_login, LAYOUT_ATYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_msg, LAYOUT_ATYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_msg_detail, LAYOUT_ATYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_newuserhb, LAYOUT_ATYNEWUSERHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_preview_pic, LAYOUT_ATYPREVIEWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_reward_weekranking, LAYOUT_ATYREWARDWEEKRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_task_daily, LAYOUT_ATYTASKDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_task_record, LAYOUT_ATYTASKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_webview, LAYOUT_ATYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baoqu_little_game_layout, LAYOUT_BAOQULITTLEGAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appupate, LAYOUT_DIALOGAPPUPATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_bh_cpa, LAYOUT_DIALOGDAILYBHCPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_bh_cpl, LAYOUT_DIALOGDAILYBHCPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_bh_get_cpa, LAYOUT_DIALOGDAILYBHGETCPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_bh_task, LAYOUT_DIALOGDAILYBHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_bh_task_cpl, LAYOUT_DIALOGDAILYBHTASKCPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_hb_get, LAYOUT_DIALOGDAILYHBGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_hb_hasget, LAYOUT_DIALOGDAILYHBHASGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_hb_open, LAYOUT_DIALOGDAILYHBOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_hb_task_get, LAYOUT_DIALOGDAILYHBTASKGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_sign, LAYOUT_DIALOGDAILYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_sign_ad, LAYOUT_DIALOGDAILYSIGNAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_sign_award, LAYOUT_DIALOGDAILYSIGNAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_extral_add_coin, LAYOUT_DIALOGEXTRALADDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_install_tips, LAYOUT_DIALOGINSTALLTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intercept_cpl, LAYOUT_DIALOGINTERCEPTCPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_phone, LAYOUT_DIALOGLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mine_award, LAYOUT_DIALOGMINEAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_error, LAYOUT_DIALOGNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_hb_reward, LAYOUT_DIALOGNEWHBREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_hb_reward, LAYOUT_DIALOGNEWUSERHBREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_compled_last_task, LAYOUT_DIALOGNOCOMPLEDLASTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_btn, LAYOUT_DIALOGONEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_wx_scan, LAYOUT_DIALOGOPENWXSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_bottom_layout, LAYOUT_DIALOGSHAREBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_btn, LAYOUT_DIALOGTWOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_app, LAYOUT_FRAGMENTTASKAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_sign, LAYOUT_FRAGMENTTASKSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yl_feed, LAYOUT_FRAGMENTYLFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yl_little_video, LAYOUT_FRAGMENTYLLITTLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_mine, LAYOUT_MAINFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_super_money, LAYOUT_MAINFRAGMENTSUPERMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_task, LAYOUT_MAINFRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_video, LAYOUT_MAINFRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_frangment_home, LAYOUT_MAINFRANGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_choice_pic_input, LAYOUT_VIEWCHOICEPICINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_choicepic_horizontal, LAYOUT_VIEWCHOICEPICHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_choicepic_vertical, LAYOUT_VIEWCHOICEPICVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hb_task_step, LAYOUT_VIEWHBTASKSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_bottom_item, LAYOUT_VIEWMINEBOTTOMITEM);
    // After this block the table holds 60 pairs, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_top_item, LAYOUT_VIEWMINETOPITEM);
  }

  /**
   * Builds the binding object for a single inflated root view. layoutId is a layout resource id,
   * and component is passed unchanged to the binding's constructor. Returns null for a layout id
   * not in INTERNAL_LAYOUT_ID_LOOKUP. Throws when the id is known but the view's tag is missing or
   * does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, for example a layout handled by another mapper's tables, yields 0 here,
    // so the whole body is skipped and null comes back.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers all lie in 1..60, so this test separates known layouts from the 0 returned
    // for unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unknown layouts are not required
      // to carry a tag.
      final Object tag = view.getTag();
      // A null tag on a known layout is an error rather than a null result, so a caller cannot
      // mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace for aty_login: the lookup gives 9, this switch picks case LAYOUT_ATYLOGIN, the tag
      // "layout/aty_login_0" passes equals, and an AtyLoginBinding wrapping the view is returned.
      // Any other tag, such as "layout/aty_msg_0", reaches the throw in that case instead.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEEPTASKDETAILS: {
          // Calling equals on the literal keeps the check null-safe and also rejects tags that are
          // not Strings, since String.equals returns false for any other type.
          if ("layout/activity_deep_task_details_0".equals(tag)) {
            return new ActivityDeepTaskDetailsBinding(component, view);
          }
          // Each case either returns or throws, so no case falls through into the next one; a new
          // case must keep this shape.
          throw new IllegalArgumentException("The tag for activity_deep_task_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKTASKDETAILS: {
          if ("layout/activity_quick_task_details_0".equals(tag)) {
            return new ActivityQuickTaskDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_task_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYCHOICEPIC: {
          if ("layout/aty_choice_pic_0".equals(tag)) {
            return new AtyChoicePicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_choice_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYDEEPTASKHEADER: {
          if ("layout/aty_deep_task_header_0".equals(tag)) {
            return new AtyDeepTaskHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_deep_task_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYFEEDBACKDETAILS: {
          if ("layout/aty_feedback_details_0".equals(tag)) {
            return new AtyFeedbackDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_feedback_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYFEEDBACKLIST: {
          if ("layout/aty_feedback_list_0".equals(tag)) {
            return new AtyFeedbackListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYFEEDBACKSUBMIT: {
          if ("layout/aty_feedback_submit_0".equals(tag)) {
            return new AtyFeedbackSubmitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_feedback_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYGAMEHB: {
          if ("layout/aty_gamehb_0".equals(tag)) {
            return new AtyGamehbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_gamehb is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYLOGIN: {
          if ("layout/aty_login_0".equals(tag)) {
            return new AtyLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYMSG: {
          if ("layout/aty_msg_0".equals(tag)) {
            return new AtyMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYMSGDETAIL: {
          if ("layout/aty_msg_detail_0".equals(tag)) {
            return new AtyMsgDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYNEWUSERHB: {
          if ("layout/aty_newuserhb_0".equals(tag)) {
            return new AtyNewuserhbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_newuserhb is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYPREVIEWPIC: {
          if ("layout/aty_preview_pic_0".equals(tag)) {
            return new AtyPreviewPicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_preview_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYREWARDWEEKRANKING: {
          if ("layout/aty_reward_weekranking_0".equals(tag)) {
            return new AtyRewardWeekrankingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_reward_weekranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYTASKDAILY: {
          if ("layout/aty_task_daily_0".equals(tag)) {
            return new AtyTaskDailyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_task_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYTASKRECORD: {
          if ("layout/aty_task_record_0".equals(tag)) {
            return new AtyTaskRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_task_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYWEBVIEW: {
          if ("layout/aty_webview_0".equals(tag)) {
            return new AtyWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_webview is invalid. Received: " + tag);
        }
        // Same pattern: the tag literal is the layout name wrapped as "layout/…_0", which is also
        // the key InnerLayoutIdLookup maps back to this layout.
        case  LAYOUT_BAOQULITTLEGAMELAYOUT: {
          if ("layout/baoqu_little_game_layout_0".equals(tag)) {
            return new BaoquLittleGameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baoqu_little_game_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPATE: {
          if ("layout/dialog_appupate_0".equals(tag)) {
            return new DialogAppupateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appupate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYBHCPA: {
          if ("layout/dialog_daily_bh_cpa_0".equals(tag)) {
            return new DialogDailyBhCpaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_bh_cpa is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYBHCPL: {
          if ("layout/dialog_daily_bh_cpl_0".equals(tag)) {
            return new DialogDailyBhCplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_bh_cpl is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYBHGETCPA: {
          if ("layout/dialog_daily_bh_get_cpa_0".equals(tag)) {
            return new DialogDailyBhGetCpaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_bh_get_cpa is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYBHTASK: {
          if ("layout/dialog_daily_bh_task_0".equals(tag)) {
            return new DialogDailyBhTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_bh_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYBHTASKCPL: {
          if ("layout/dialog_daily_bh_task_cpl_0".equals(tag)) {
            return new DialogDailyBhTaskCplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_bh_task_cpl is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYHBGET: {
          if ("layout/dialog_daily_hb_get_0".equals(tag)) {
            return new DialogDailyHbGetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_hb_get is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYHBHASGET: {
          if ("layout/dialog_daily_hb_hasget_0".equals(tag)) {
            return new DialogDailyHbHasgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_hb_hasget is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYHBOPEN: {
          if ("layout/dialog_daily_hb_open_0".equals(tag)) {
            return new DialogDailyHbOpenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_hb_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYHBTASKGET: {
          if ("layout/dialog_daily_hb_task_get_0".equals(tag)) {
            return new DialogDailyHbTaskGetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_hb_task_get is invalid. Received: " + tag);
        }
        // Cases from here to LAYOUT_DIALOGTWOBTN follow the same compare-then-build shape; only
        // the literal, the binding class and the message differ.
        case  LAYOUT_DIALOGDAILYSIGN: {
          if ("layout/dialog_daily_sign_0".equals(tag)) {
            return new DialogDailySignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYSIGNAD: {
          if ("layout/dialog_daily_sign_ad_0".equals(tag)) {
            return new DialogDailySignAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_sign_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYSIGNAWARD: {
          if ("layout/dialog_daily_sign_award_0".equals(tag)) {
            return new DialogDailySignAwardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_sign_award is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXTRALADDCOIN: {
          if ("layout/dialog_extral_add_coin_0".equals(tag)) {
            return new DialogExtralAddCoinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_extral_add_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLTIPS: {
          if ("layout/dialog_install_tips_0".equals(tag)) {
            return new DialogInstallTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERCEPTCPL: {
          if ("layout/dialog_intercept_cpl_0".equals(tag)) {
            return new DialogInterceptCplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intercept_cpl is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINPHONE: {
          if ("layout/dialog_login_phone_0".equals(tag)) {
            return new DialogLoginPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINEAWARD: {
          if ("layout/dialog_mine_award_0".equals(tag)) {
            return new DialogMineAwardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine_award is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETWORKERROR: {
          if ("layout/dialog_network_error_0".equals(tag)) {
            return new DialogNetworkErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWHBREWARD: {
          if ("layout/dialog_new_hb_reward_0".equals(tag)) {
            return new DialogNewHbRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_hb_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERHBREWARD: {
          if ("layout/dialog_new_user_hb_reward_0".equals(tag)) {
            return new DialogNewUserHbRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_hb_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOCOMPLEDLASTTASK: {
          if ("layout/dialog_no_compled_last_task_0".equals(tag)) {
            return new DialogNoCompledLastTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_compled_last_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEBTN: {
          if ("layout/dialog_one_btn_0".equals(tag)) {
            return new DialogOneBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENWXSCAN: {
          if ("layout/dialog_open_wx_scan_0".equals(tag)) {
            return new DialogOpenWxScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_wx_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREBOTTOMLAYOUT: {
          if ("layout/dialog_share_bottom_layout_0".equals(tag)) {
            return new DialogShareBottomLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOBTN: {
          if ("layout/dialog_two_btn_0".equals(tag)) {
            return new DialogTwoBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKAPP: {
          if ("layout/fragment_task_app_0".equals(tag)) {
            return new FragmentTaskAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKSIGN: {
          if ("layout/fragment_task_sign_0".equals(tag)) {
            return new FragmentTaskSignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYLFEED: {
          if ("layout/fragment_yl_feed_0".equals(tag)) {
            return new FragmentYlFeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yl_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYLLITTLEVIDEO: {
          if ("layout/fragment_yl_little_video_0".equals(tag)) {
            return new FragmentYlLittleVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yl_little_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMINE: {
          if ("layout/main_fragment_mine_0".equals(tag)) {
            return new MainFragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSUPERMONEY: {
          if ("layout/main_fragment_super_money_0".equals(tag)) {
            return new MainFragmentSuperMoneyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_super_money is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTTASK: {
          if ("layout/main_fragment_task_0".equals(tag)) {
            return new MainFragmentTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTVIDEO: {
          if ("layout/main_fragment_video_0".equals(tag)) {
            return new MainFragmentVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_video is invalid. Received: " + tag);
        }
        // The tag literal must match the InnerLayoutIdLookup key for main_frangment_home character
        // for character, or getLayoutId and this check disagree about the same view.
        case  LAYOUT_MAINFRANGMENTHOME: {
          if ("layout/main_frangment_home_0".equals(tag)) {
            return new MainFrangmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frangment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHOICEPICINPUT: {
          if ("layout/view_choice_pic_input_0".equals(tag)) {
            return new ViewChoicePicInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_choice_pic_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHOICEPICHORIZONTAL: {
          if ("layout/view_choicepic_horizontal_0".equals(tag)) {
            return new ViewChoicepicHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_choicepic_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHOICEPICVERTICAL: {
          if ("layout/view_choicepic_vertical_0".equals(tag)) {
            return new ViewChoicepicVerticalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_choicepic_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHBTASKSTEP: {
          if ("layout/view_hb_task_step_0".equals(tag)) {
            return new ViewHbTaskStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hb_task_step is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEBOTTOMITEM: {
          if ("layout/view_mine_bottom_item_0".equals(tag)) {
            return new ViewMineBottomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_bottom_item is invalid. Received: " + tag);
        }
        // Last case. A layout number that is present in the lookup table but has no case here
        // falls out of the switch to the final return null.
        case  LAYOUT_VIEWMINETOPITEM: {
          if ("layout/view_mine_top_item_0".equals(tag)) {
            return new ViewMineTopItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_top_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table or its number has no case. Known layouts with
    // a matching tag return earlier, and mismatched tags throw.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Returns null for a null or empty array,
   * and checks only that the first view has a tag when the layout id is known. Every path that
   * does not throw returns null, so no binding is built here for any of the 60 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-number lookup as the single-view method, where 0 means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the id is unknown the tag is not read at all, as in the single-view method.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so a known layout with a tagged first view still yields
    // null.
    return null;
  }

  /**
   * Turns a view tag such as "layout/aty_login_0" into its layout resource id, the reverse of the
   * tag check in getDataBinder. Returns 0 for null or unrecognised tags, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP gives for absent keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null tags return 0 directly instead of being looked up in the map.
    if (tag == null) {
      return 0;
    }
    // The lookup matches the exact string, so a tag that differs in case or suffix, such as
    // "layout/aty_login_1", finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here instead of being unboxed, which would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id to its name through InnerBrLookup. Only id 0 is registered,
   * giving "_all"; every other id returns null, because SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, so a caller gets null for any unregistered id and must check for it.
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two mapper instances: the base adapters mapper from
   * the AndroidX data binding library and the one in com.app.seletepic. Each call constructs fresh
   * mapper objects rather than reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because its simple name, DataBinderMapperImpl, is also the name of
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Same class name as this one but in the com.app.seletepic package, so it too must be fully
    // qualified to avoid the clash with this class.
    result.add(new com.app.seletepic.DataBinderMapperImpl());
    // Callers receive a mutable ArrayList. Changing it does not affect later calls, which build a
    // new one.
    return result;
  }

  /**
   * Static table from binding variable id to name, read by convertBrIdToString. As a nested static
   * class, it and its table are initialized the first time the class is used.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 for its single entry. The map is public and mutable, but in the code shown only
     * the static block below writes to it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all"; no other variable ids are registered.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys are the same 60 tag strings that
   * getDataBinder compares against, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 60, as for the SparseIntArray. HashMap rounds this up to a 64-slot table
     * with a resize threshold of 48 at the default 0.75 load factor, so adding 60 entries triggers
     * one resize to 128 slots; this costs only time.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the matching
      // R.layout id. For example, "layout/aty_login_0" maps to R.layout.aty_login, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 9.
      sKeys.put("layout/activity_deep_task_details_0", R.layout.activity_deep_task_details);
      sKeys.put("layout/activity_quick_task_details_0", R.layout.activity_quick_task_details);
      sKeys.put("layout/aty_choice_pic_0", R.layout.aty_choice_pic);
      sKeys.put("layout/aty_deep_task_header_0", R.layout.aty_deep_task_header);
      sKeys.put("layout/aty_feedback_details_0", R.layout.aty_feedback_details);
      sKeys.put("layout/aty_feedback_list_0", R.layout.aty_feedback_list);
      sKeys.put("layout/aty_feedback_submit_0", R.layout.aty_feedback_submit);
      sKeys.put("layout/aty_gamehb_0", R.layout.aty_gamehb);
      // Pair used in the trace: getLayoutId("layout/aty_login_0") returns R.layout.aty_login.
      // Passing that id to getDataBinder with a view tagged the same way returns an
      // AtyLoginBinding.
      sKeys.put("layout/aty_login_0", R.layout.aty_login);
      sKeys.put("layout/aty_msg_0", R.layout.aty_msg);
      sKeys.put("layout/aty_msg_detail_0", R.layout.aty_msg_detail);
      sKeys.put("layout/aty_newuserhb_0", R.layout.aty_newuserhb);
      sKeys.put("layout/aty_preview_pic_0", R.layout.aty_preview_pic);
      sKeys.put("layout/aty_reward_weekranking_0", R.layout.aty_reward_weekranking);
      sKeys.put("layout/aty_task_daily_0", R.layout.aty_task_daily);
      sKeys.put("layout/aty_task_record_0", R.layout.aty_task_record);
      sKeys.put("layout/aty_webview_0", R.layout.aty_webview);
      sKeys.put("layout/baoqu_little_game_layout_0", R.layout.baoqu_little_game_layout);
      sKeys.put("layout/dialog_appupate_0", R.layout.dialog_appupate);
      sKeys.put("layout/dialog_daily_bh_cpa_0", R.layout.dialog_daily_bh_cpa);
      sKeys.put("layout/dialog_daily_bh_cpl_0", R.layout.dialog_daily_bh_cpl);
      sKeys.put("layout/dialog_daily_bh_get_cpa_0", R.layout.dialog_daily_bh_get_cpa);
      sKeys.put("layout/dialog_daily_bh_task_0", R.layout.dialog_daily_bh_task);
      sKeys.put("layout/dialog_daily_bh_task_cpl_0", R.layout.dialog_daily_bh_task_cpl);
      sKeys.put("layout/dialog_daily_hb_get_0", R.layout.dialog_daily_hb_get);
      sKeys.put("layout/dialog_daily_hb_hasget_0", R.layout.dialog_daily_hb_hasget);
      sKeys.put("layout/dialog_daily_hb_open_0", R.layout.dialog_daily_hb_open);
      sKeys.put("layout/dialog_daily_hb_task_get_0", R.layout.dialog_daily_hb_task_get);
      sKeys.put("layout/dialog_daily_sign_0", R.layout.dialog_daily_sign);
      sKeys.put("layout/dialog_daily_sign_ad_0", R.layout.dialog_daily_sign_ad);
      sKeys.put("layout/dialog_daily_sign_award_0", R.layout.dialog_daily_sign_award);
      sKeys.put("layout/dialog_extral_add_coin_0", R.layout.dialog_extral_add_coin);
      sKeys.put("layout/dialog_install_tips_0", R.layout.dialog_install_tips);
      sKeys.put("layout/dialog_intercept_cpl_0", R.layout.dialog_intercept_cpl);
      sKeys.put("layout/dialog_login_phone_0", R.layout.dialog_login_phone);
      sKeys.put("layout/dialog_mine_award_0", R.layout.dialog_mine_award);
      sKeys.put("layout/dialog_network_error_0", R.layout.dialog_network_error);
      sKeys.put("layout/dialog_new_hb_reward_0", R.layout.dialog_new_hb_reward);
      sKeys.put("layout/dialog_new_user_hb_reward_0", R.layout.dialog_new_user_hb_reward);
      sKeys.put("layout/dialog_no_compled_last_task_0", R.layout.dialog_no_compled_last_task);
      sKeys.put("layout/dialog_one_btn_0", R.layout.dialog_one_btn);
      sKeys.put("layout/dialog_open_wx_scan_0", R.layout.dialog_open_wx_scan);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_share_bottom_layout_0", R.layout.dialog_share_bottom_layout);
      sKeys.put("layout/dialog_two_btn_0", R.layout.dialog_two_btn);
      sKeys.put("layout/fragment_task_app_0", R.layout.fragment_task_app);
      sKeys.put("layout/fragment_task_sign_0", R.layout.fragment_task_sign);
      sKeys.put("layout/fragment_yl_feed_0", R.layout.fragment_yl_feed);
      sKeys.put("layout/fragment_yl_little_video_0", R.layout.fragment_yl_little_video);
      sKeys.put("layout/main_fragment_mine_0", R.layout.main_fragment_mine);
      sKeys.put("layout/main_fragment_super_money_0", R.layout.main_fragment_super_money);
      sKeys.put("layout/main_fragment_task_0", R.layout.main_fragment_task);
      sKeys.put("layout/main_fragment_video_0", R.layout.main_fragment_video);
      sKeys.put("layout/main_frangment_home_0", R.layout.main_frangment_home);
      sKeys.put("layout/view_choice_pic_input_0", R.layout.view_choice_pic_input);
      sKeys.put("layout/view_choicepic_horizontal_0", R.layout.view_choicepic_horizontal);
      sKeys.put("layout/view_choicepic_vertical_0", R.layout.view_choicepic_vertical);
      sKeys.put("layout/view_hb_task_step_0", R.layout.view_hb_task_step);
      sKeys.put("layout/view_mine_bottom_item_0", R.layout.view_mine_bottom_item);
      // Sixty puts in all, one per LAYOUT_ constant; a duplicate key here would silently overwrite
      // the earlier value.
      sKeys.put("layout/view_mine_top_item_0", R.layout.view_mine_top_item);
    }
  }
}
