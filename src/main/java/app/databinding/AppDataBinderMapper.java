/*
 * Resolves a layout resource id and its inflated root view to a typed binding object for the
 * androidx data-binding library. A resource id is first turned into a small local id through
 * layoutIds. getDataBinder then switches on that id, checks the root view's tag against one exact
 * "layout/<name>_0" string and constructs the matching binding class from app.databinding2 or
 * sdk.core.app.databinding. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. convertBrIdToString names binding-variable ids through
 * InnerBrLookup. All three tables are filled in static initializers and are only read by the
 * methods here, while collectDependencies supplies two further mappers.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding2.GameDetailBindingImpl;
import app.databinding2.SignActivityBindingImpl;
import app.databinding2.HbUnlockBindingImpl;
import app.databinding2.ViewPagerIndicatorBindingImpl;
import app.databinding2.TabPagerBindingImpl;
import app.databinding2.GameDialogBindingImpl;
import app.databinding2.HomeBinding;
import app.databinding2.GameDownloadBinding;
import app.databinding2.WebActivityBinding;
import app.databinding2.DialogBinding;
import app.databinding2.LabelEditBinding;
import app.databinding2.ScrollFormBinding;
import app.databinding2.GameActivityBinding;
import app.databinding2.PermissionBinding;
import app.databinding2.PicChoiceBinding;
import app.databinding2.DownloadStepBinding;
import app.databinding2.ChatLayoutBinding;
import app.databinding2.UpdateDialogBinding;
import app.databinding2.ShareLayoutBinding;
import app.databinding2.PicChoiceLayoutBinding;
import app.databinding2.RecyclerPageBinding;
import app.databinding2.AwardDialogBinding;
import app.databinding2.DialogContentBindingImpl;
import app.databinding2.ItemArrowBindingImpl;
import app.databinding2.PublishActivityBinding;
import app.databinding2.AwardDialogBindingImpl;
import app.databinding2.ListPageBindingImpl;
import app.databinding2.NewsItemBindingImpl;
import app.databinding2.LoginBindingImpl;
import app.databinding2.TaskPageBindingImpl;
import app.databinding2.RefreshPageBindingImpl;
import app.databinding2.RecordListBinding;
import app.databinding2.ExtraAwardBinding;
import app.databinding2.StatusBarBinding;
import app.databinding2.TitleTimeBinding;
import app.databinding2.TipsDialogBinding;
import app.databinding2.ShortContentBinding;
import app.databinding2.TimeCountdownBinding;
import app.databinding2.LoginBinding2;
import app.databinding2.MineBinding;
import app.databinding2.GalleryPageBinding;
import app.databinding2.AwardDialogBinding3;
import app.databinding2.FragmentPairBinding;
import app.databinding2.WeeklyRankingBinding;
import app.databinding2.DialogBinding2;
import app.databinding2.TaskRecordBinding;

import sdk.core.app.databinding.AtyGamehbBinding;
import sdk.core.app.databinding.AtyNewuserhbBinding;

import com.alromex.youyzhuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the 48 resource ids in layoutIds and the 48 tag strings in InnerLayoutIdLookup.
 * For any other id or tag it returns null or 0.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 46 in layout-name order, then 47 and 48 added after them. 0 is never used, because layoutIds
   * reports 0 for an unknown key. A new layout needs the next free number, 49, and a matching case
   * in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDEEPTASKDETAILS = 1;
  private static final int LAYOUT_ACTIVITYQUICKTASKDETAILS = 2;
  private static final int LAYOUT_ATYCHOICEPIC = 3;
  private static final int LAYOUT_ATYDEEPTASKHEADER = 4;
  private static final int LAYOUT_ATYFEEDBACKDETAILS = 5;
  private static final int LAYOUT_ATYFEEDBACKLIST = 6;
  private static final int LAYOUT_ATYFEEDBACKSUBMIT = 7;
  private static final int LAYOUT_ATYLOGIN = 8;
  private static final int LAYOUT_ATYMSG = 9;
  private static final int LAYOUT_ATYMSGDETAIL = 10;
  private static final int LAYOUT_ATYNEWWXHB = 11;
  private static final int LAYOUT_ATYPREVIEWPIC = 12;
  private static final int LAYOUT_ATYREWARDWEEKRANKING = 13;
  private static final int LAYOUT_ATYTASKDAILY = 14;
  private static final int LAYOUT_ATYTASKRECORD = 15;
  private static final int LAYOUT_ATYWEBVIEW = 16;
  private static final int LAYOUT_BAOQULITTLEGAMELAYOUT = 17;
  private static final int LAYOUT_DIALOGAPPUPATE = 18;
  private static final int LAYOUT_DIALOGDAILYSIGN = 19;
  private static final int LAYOUT_DIALOGDAILYSIGNAD = 20;
  private static final int LAYOUT_DIALOGDAILYSIGNAWARD = 21;
  private static final int LAYOUT_DIALOGEXTRALADDCOIN = 22;
  private static final int LAYOUT_DIALOGINSTALLTIPS = 23;
  private static final int LAYOUT_DIALOGLOGINPHONE = 24;
  private static final int LAYOUT_DIALOGMINEAWARD = 25;
  private static final int LAYOUT_DIALOGNETWORKERROR = 26;
  private static final int LAYOUT_DIALOGNEWHBREWARD = 27;
  private static final int LAYOUT_DIALOGNOCOMPLEDLASTTASK = 28;
  private static final int LAYOUT_DIALOGONEBTN = 29;
  private static final int LAYOUT_DIALOGPERMISSION = 30;
  private static final int LAYOUT_DIALOGSHAREBOTTOMLAYOUT = 31;
  private static final int LAYOUT_DIALOGTWOBTN = 32;
  private static final int LAYOUT_FRAGMENTTASKAPP = 33;
  private static final int LAYOUT_FRAGMENTTASKSIGN = 34;
  private static final int LAYOUT_FRAGMENTYLFEED = 35;
  private static final int LAYOUT_FRAGMENTYLLITTLEVIDEO = 36;
  private static final int LAYOUT_MAINFRAGMENTMINE = 37;
  private static final int LAYOUT_MAINFRAGMENTSUPERMONEY = 38;
  private static final int LAYOUT_MAINFRAGMENTTASK = 39;
  private static final int LAYOUT_MAINFRAGMENTVIDEO = 40;
  private static final int LAYOUT_MAINFRANGMENTHOME = 41;
  private static final int LAYOUT_VIEWCHOICEPICINPUT = 42;
  private static final int LAYOUT_VIEWCHOICEPICHORIZONTAL = 43;
  private static final int LAYOUT_VIEWCHOICEPICVERTICAL = 44;
  private static final int LAYOUT_VIEWMINEBOTTOMITEM = 45;
  private static final int LAYOUT_VIEWMINETOPITEM = 46;
  /**
   * These two ids belong to the layouts whose binding classes, AtyGamehbBinding and
   * AtyNewuserhbBinding, come from the sdk.core.app.databinding package. They are used in exactly
   * the same way as ids 1 to 46.
   */
  private static final int LAYOUT_ATYGAMEHB = 47;
  private static final int LAYOUT_ATYNEWUSERHB = 48;

  /**
   * Keyed by R.layout resource id, with the local LAYOUT_* id as the value. SparseIntArray.get
   * returns 0 for a missing key, so getDataBinder reads any value above 0 as "this mapper owns the
   * layout". Each resource id appears once here, and a second put for the same key would overwrite
   * its local id instead of adding an entry.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(46);

  /**
   * Table from binding-variable ids to their names, read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The 2 is only an initial size hint for the SparseArray, which ends up holding one entry.
     */
    public static final SparseArray<String> api = new SparseArray<>(2);

    static {
      // Id 0 is named "_all". Any other id has no entry, so SparseArray.get returns null for it.
      api.put(0, "_all");
    }
  }

  /**
   * Reverse table from a root-view tag string to its R.layout resource id, used by getLayoutId.
   * Keeping it in a nested class means the 48-entry HashMap is built by that class's own static
   * initializer on first access to api, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> api = new HashMap<>(46);

    static {
      // Each key must be the same string, character for character, that getDataBinder compares the
      // tag against for that layout, or the two methods would disagree about which tags are valid.
      // For example, "layout/aty_login_0" maps here to R.layout.aty_login, and that same string
      // selects LoginBindingImpl in the LAYOUT_ATYLOGIN case.
      api.put("layout/activity_deep_task_details_0", R.layout.activity_deep_task_details);
      api.put("layout/activity_quick_task_details_0", R.layout.activity_quick_task_details);
      api.put("layout/aty_choice_pic_0", R.layout.aty_choice_pic);
      api.put("layout/aty_deep_task_header_0", R.layout.aty_deep_task_header);
      api.put("layout/aty_feedback_details_0", R.layout.aty_feedback_details);
      api.put("layout/aty_feedback_list_0", R.layout.aty_feedback_list);
      api.put("layout/aty_feedback_submit_0", R.layout.aty_feedback_submit);
      api.put("layout/aty_login_0", R.layout.aty_login);
      api.put("layout/aty_msg_0", R.layout.aty_msg);
      api.put("layout/aty_msg_detail_0", R.layout.aty_msg_detail);
      api.put("layout/aty_newwxhb_0", R.layout.aty_newwxhb);
      api.put("layout/aty_preview_pic_0", R.layout.aty_preview_pic);
      api.put("layout/aty_reward_weekranking_0", R.layout.aty_reward_weekranking);
      api.put("layout/aty_task_daily_0", R.layout.aty_task_daily);
      api.put("layout/aty_task_record_0", R.layout.aty_task_record);
      api.put("layout/aty_webview_0", R.layout.aty_webview);
      api.put("layout/baoqu_little_game_layout_0", R.layout.baoqu_little_game_layout);
      api.put("layout/dialog_appupate_0", R.layout.dialog_appupate);
      api.put("layout/dialog_daily_sign_0", R.layout.dialog_daily_sign);
      api.put("layout/dialog_daily_sign_ad_0", R.layout.dialog_daily_sign_ad);
      api.put("layout/dialog_daily_sign_award_0", R.layout.dialog_daily_sign_award);
      api.put("layout/dialog_extral_add_coin_0", R.layout.dialog_extral_add_coin);
      api.put("layout/dialog_install_tips_0", R.layout.dialog_install_tips);
      api.put("layout/dialog_login_phone_0", R.layout.dialog_login_phone);
      api.put("layout/dialog_mine_award_0", R.layout.dialog_mine_award);
      api.put("layout/dialog_network_error_0", R.layout.dialog_network_error);
      api.put("layout/dialog_new_hb_reward_0", R.layout.dialog_new_hb_reward);
      api.put("layout/dialog_no_compled_last_task_0", R.layout.dialog_no_compled_last_task);
      api.put("layout/dialog_one_btn_0", R.layout.dialog_one_btn);
      api.put("layout/dialog_permission_0", R.layout.dialog_permission);
      api.put("layout/dialog_share_bottom_layout_0", R.layout.dialog_share_bottom_layout);
      api.put("layout/dialog_two_btn_0", R.layout.dialog_two_btn);
      api.put("layout/fragment_task_app_0", R.layout.fragment_task_app);
      api.put("layout/fragment_task_sign_0", R.layout.fragment_task_sign);
      api.put("layout/fragment_yl_feed_0", R.layout.fragment_yl_feed);
      api.put("layout/fragment_yl_little_video_0", R.layout.fragment_yl_little_video);
      api.put("layout/main_fragment_mine_0", R.layout.main_fragment_mine);
      api.put("layout/main_fragment_super_money_0", R.layout.main_fragment_super_money);
      api.put("layout/main_fragment_task_0", R.layout.main_fragment_task);
      api.put("layout/main_fragment_video_0", R.layout.main_fragment_video);
      api.put("layout/main_frangment_home_0", R.layout.main_frangment_home);
      api.put("layout/view_choice_pic_input_0", R.layout.view_choice_pic_input);
      api.put("layout/view_choicepic_horizontal_0", R.layout.view_choicepic_horizontal);
      api.put("layout/view_choicepic_vertical_0", R.layout.view_choicepic_vertical);
      api.put("layout/view_mine_bottom_item_0", R.layout.view_mine_bottom_item);
      api.put("layout/view_mine_top_item_0", R.layout.view_mine_top_item);
      // These two entries pair with local ids 47 and 48. A new layout needs a line here as well as
      // its constant, its layoutIds entry and its switch case.
      api.put("layout/aty_gamehb_0", R.layout.aty_gamehb);
      api.put("layout/aty_newuserhb_0", R.layout.aty_newuserhb);
    }
  }

  static {
    // Runs once during class initialization, so layoutIds is complete before any method of this
    // class reads it. The order of the puts does not affect lookups. Each line pairs a resource id
    // with the constant for the same layout; for example, R.layout.aty_msg maps to 9.
    layoutIds.put(R.layout.activity_deep_task_details, LAYOUT_ACTIVITYDEEPTASKDETAILS);
    layoutIds.put(R.layout.activity_quick_task_details, LAYOUT_ACTIVITYQUICKTASKDETAILS);
    layoutIds.put(R.layout.aty_choice_pic, LAYOUT_ATYCHOICEPIC);
    layoutIds.put(R.layout.aty_deep_task_header, LAYOUT_ATYDEEPTASKHEADER);
    layoutIds.put(R.layout.aty_feedback_details, LAYOUT_ATYFEEDBACKDETAILS);
    layoutIds.put(R.layout.aty_feedback_list, LAYOUT_ATYFEEDBACKLIST);
    layoutIds.put(R.layout.aty_feedback_submit, LAYOUT_ATYFEEDBACKSUBMIT);
    layoutIds.put(R.layout.aty_login, LAYOUT_ATYLOGIN);
    layoutIds.put(R.layout.aty_msg, LAYOUT_ATYMSG);
    layoutIds.put(R.layout.aty_msg_detail, LAYOUT_ATYMSGDETAIL);
    layoutIds.put(R.layout.aty_newwxhb, LAYOUT_ATYNEWWXHB);
    layoutIds.put(R.layout.aty_preview_pic, LAYOUT_ATYPREVIEWPIC);
    layoutIds.put(R.layout.aty_reward_weekranking, LAYOUT_ATYREWARDWEEKRANKING);
    layoutIds.put(R.layout.aty_task_daily, LAYOUT_ATYTASKDAILY);
    layoutIds.put(R.layout.aty_task_record, LAYOUT_ATYTASKRECORD);
    layoutIds.put(R.layout.aty_webview, LAYOUT_ATYWEBVIEW);
    layoutIds.put(R.layout.baoqu_little_game_layout, LAYOUT_BAOQULITTLEGAMELAYOUT);
    layoutIds.put(R.layout.dialog_appupate, LAYOUT_DIALOGAPPUPATE);
    layoutIds.put(R.layout.dialog_daily_sign, LAYOUT_DIALOGDAILYSIGN);
    layoutIds.put(R.layout.dialog_daily_sign_ad, LAYOUT_DIALOGDAILYSIGNAD);
    layoutIds.put(R.layout.dialog_daily_sign_award, LAYOUT_DIALOGDAILYSIGNAWARD);
    layoutIds.put(R.layout.dialog_extral_add_coin, LAYOUT_DIALOGEXTRALADDCOIN);
    layoutIds.put(R.layout.dialog_install_tips, LAYOUT_DIALOGINSTALLTIPS);
    layoutIds.put(R.layout.dialog_login_phone, LAYOUT_DIALOGLOGINPHONE);
    layoutIds.put(R.layout.dialog_mine_award, LAYOUT_DIALOGMINEAWARD);
    layoutIds.put(R.layout.dialog_network_error, LAYOUT_DIALOGNETWORKERROR);
    layoutIds.put(R.layout.dialog_new_hb_reward, LAYOUT_DIALOGNEWHBREWARD);
    layoutIds.put(R.layout.dialog_no_compled_last_task, LAYOUT_DIALOGNOCOMPLEDLASTTASK);
    layoutIds.put(R.layout.dialog_one_btn, LAYOUT_DIALOGONEBTN);
    layoutIds.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    layoutIds.put(R.layout.dialog_share_bottom_layout, LAYOUT_DIALOGSHAREBOTTOMLAYOUT);
    layoutIds.put(R.layout.dialog_two_btn, LAYOUT_DIALOGTWOBTN);
    layoutIds.put(R.layout.fragment_task_app, LAYOUT_FRAGMENTTASKAPP);
    layoutIds.put(R.layout.fragment_task_sign, LAYOUT_FRAGMENTTASKSIGN);
    layoutIds.put(R.layout.fragment_yl_feed, LAYOUT_FRAGMENTYLFEED);
    layoutIds.put(R.layout.fragment_yl_little_video, LAYOUT_FRAGMENTYLLITTLEVIDEO);
    layoutIds.put(R.layout.main_fragment_mine, LAYOUT_MAINFRAGMENTMINE);
    layoutIds.put(R.layout.main_fragment_super_money, LAYOUT_MAINFRAGMENTSUPERMONEY);
    layoutIds.put(R.layout.main_fragment_task, LAYOUT_MAINFRAGMENTTASK);
    layoutIds.put(R.layout.main_fragment_video, LAYOUT_MAINFRAGMENTVIDEO);
    layoutIds.put(R.layout.main_frangment_home, LAYOUT_MAINFRANGMENTHOME);
    layoutIds.put(R.layout.view_choice_pic_input, LAYOUT_VIEWCHOICEPICINPUT);
    layoutIds.put(R.layout.view_choicepic_horizontal, LAYOUT_VIEWCHOICEPICHORIZONTAL);
    layoutIds.put(R.layout.view_choicepic_vertical, LAYOUT_VIEWCHOICEPICVERTICAL);
    layoutIds.put(R.layout.view_mine_bottom_item, LAYOUT_VIEWMINEBOTTOMITEM);
    layoutIds.put(R.layout.view_mine_top_item, LAYOUT_VIEWMINETOPITEM);
    // These last two puts are what lead getDataBinder into the cases for the
    // sdk.core.app.databinding bindings.
    layoutIds.put(R.layout.aty_gamehb, LAYOUT_ATYGAMEHB);
    layoutIds.put(R.layout.aty_newuserhb, LAYOUT_ATYNEWUSERHB);
  }

  /**
   * Builds a new list on each call holding the base-adapters DataBinderMapperImpl and
   * app.picker.AppDataBinderMapper. The data-binding library registers the mappers returned here
   * alongside this one. app.picker.AppDataBinderMapper is a different class that only shares this
   * class's simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    // Written fully qualified because its simple name is the same as this class's.
    result.add(new app.picker.AppDataBinderMapper());
    return result;
  }

  /**
   * Builds the binding for a view already inflated from layoutId. For a layout listed in
   * layoutIds, the result is either a new binding or an exception, never null. The tag check makes
   * a view whose tag does not match be rejected instead of being wrapped by the wrong binding
   * class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_one_btn gives 29, which reaches the LAYOUT_DIALOGONEBTN case. A
    // resource id that is not listed gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any value above 0 means the layout is one of the 48 here. A value of 0 skips everything and
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 48, so views from other
      // layouts need no tag at all.
      final Object tag = view.getTag();
      // A listed layout whose view has no tag cannot be checked against its expected string, so
      // this throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 48 has a case, and every case either returns or throws. Control
      // can therefore leave the switch only for ids outside that range, and layoutIds never holds
      // such an id.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEEPTASKDETAILS: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // comparison instead of throwing.
          if ("layout/activity_deep_task_details_0".equals(tag)) {
            return new GameDetailBindingImpl(component, view);
          }
          // A mismatched tag, for example "layout/aty_login_0" on a view passed with the
          // activity_deep_task_details id, ends up here with an IllegalArgumentException that
          // names the layout and the tag it received.
          throw new IllegalArgumentException("The tag for activity_deep_task_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKTASKDETAILS: {
          if ("layout/activity_quick_task_details_0".equals(tag)) {
            return new GameDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_task_details is invalid. Received: " + tag);
        }
        // Binding class names here do not follow layout names; for example, aty_choice_pic gives
        // ScrollFormBinding. The switch is the only record of which class binds which layout.
        case  LAYOUT_ATYCHOICEPIC: {
          if ("layout/aty_choice_pic_0".equals(tag)) {
            return new ScrollFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_choice_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYDEEPTASKHEADER: {
          if ("layout/aty_deep_task_header_0".equals(tag)) {
            return new DownloadStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_deep_task_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYFEEDBACKDETAILS: {
          if ("layout/aty_feedback_details_0".equals(tag)) {
            return new ChatLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_feedback_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYFEEDBACKLIST: {
          if ("layout/aty_feedback_list_0".equals(tag)) {
            return new RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYFEEDBACKSUBMIT: {
          if ("layout/aty_feedback_submit_0".equals(tag)) {
            return new PublishActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_feedback_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYLOGIN: {
          if ("layout/aty_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYMSG: {
          if ("layout/aty_msg_0".equals(tag)) {
            return new RecordListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYMSGDETAIL: {
          if ("layout/aty_msg_detail_0".equals(tag)) {
            return new TitleTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYNEWWXHB: {
          if ("layout/aty_newwxhb_0".equals(tag)) {
            return new TimeCountdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_newwxhb is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYPREVIEWPIC: {
          if ("layout/aty_preview_pic_0".equals(tag)) {
            return new GalleryPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_preview_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYREWARDWEEKRANKING: {
          if ("layout/aty_reward_weekranking_0".equals(tag)) {
            return new WeeklyRankingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_reward_weekranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYTASKDAILY: {
          if ("layout/aty_task_daily_0".equals(tag)) {
            return new SignActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_task_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYTASKRECORD: {
          if ("layout/aty_task_record_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_task_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYWEBVIEW: {
          if ("layout/aty_webview_0".equals(tag)) {
            return new WebActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BAOQULITTLEGAMELAYOUT: {
          if ("layout/baoqu_little_game_layout_0".equals(tag)) {
            return new GameActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for baoqu_little_game_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPATE: {
          if ("layout/dialog_appupate_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appupate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYSIGN: {
          if ("layout/dialog_daily_sign_0".equals(tag)) {
            return new TaskPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_sign is invalid. Received: " + tag);
        }
        // dialog_daily_sign_ad and dialog_daily_sign_award bind to two different classes,
        // AwardDialogBinding and AwardDialogBindingImpl. Swapping these two cases would build the
        // wrong type for each view.
        case  LAYOUT_DIALOGDAILYSIGNAD: {
          if ("layout/dialog_daily_sign_ad_0".equals(tag)) {
            return new AwardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_sign_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYSIGNAWARD: {
          if ("layout/dialog_daily_sign_award_0".equals(tag)) {
            return new AwardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_sign_award is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXTRALADDCOIN: {
          if ("layout/dialog_extral_add_coin_0".equals(tag)) {
            return new ExtraAwardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_extral_add_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLTIPS: {
          if ("layout/dialog_install_tips_0".equals(tag)) {
            return new TipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINPHONE: {
          if ("layout/dialog_login_phone_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINEAWARD: {
          if ("layout/dialog_mine_award_0".equals(tag)) {
            return new AwardDialogBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mine_award is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETWORKERROR: {
          if ("layout/dialog_network_error_0".equals(tag)) {
            return new DialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWHBREWARD: {
          if ("layout/dialog_new_hb_reward_0".equals(tag)) {
            return new HbUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_hb_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOCOMPLEDLASTTASK: {
          if ("layout/dialog_no_compled_last_task_0".equals(tag)) {
            return new GameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_compled_last_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEBTN: {
          if ("layout/dialog_one_btn_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new PermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREBOTTOMLAYOUT: {
          if ("layout/dialog_share_bottom_layout_0".equals(tag)) {
            return new ShareLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOBTN: {
          if ("layout/dialog_two_btn_0".equals(tag)) {
            return new DialogContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKAPP: {
          if ("layout/fragment_task_app_0".equals(tag)) {
            return new ListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKSIGN: {
          if ("layout/fragment_task_sign_0".equals(tag)) {
            return new RefreshPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYLFEED: {
          if ("layout/fragment_yl_feed_0".equals(tag)) {
            return new StatusBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yl_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYLLITTLEVIDEO: {
          if ("layout/fragment_yl_little_video_0".equals(tag)) {
            return new ShortContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yl_little_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMINE: {
          if ("layout/main_fragment_mine_0".equals(tag)) {
            return new MineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSUPERMONEY: {
          if ("layout/main_fragment_super_money_0".equals(tag)) {
            return new FragmentPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_super_money is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTTASK: {
          if ("layout/main_fragment_task_0".equals(tag)) {
            return new TaskRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTVIDEO: {
          if ("layout/main_fragment_video_0".equals(tag)) {
            return new ViewPagerIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRANGMENTHOME: {
          if ("layout/main_frangment_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frangment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHOICEPICINPUT: {
          if ("layout/view_choice_pic_input_0".equals(tag)) {
            return new LabelEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_choice_pic_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHOICEPICHORIZONTAL: {
          if ("layout/view_choicepic_horizontal_0".equals(tag)) {
            return new PicChoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_choicepic_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHOICEPICVERTICAL: {
          if ("layout/view_choicepic_vertical_0".equals(tag)) {
            return new PicChoiceLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_choicepic_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEBOTTOMITEM: {
          if ("layout/view_mine_bottom_item_0".equals(tag)) {
            return new ItemArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINETOPITEM: {
          if ("layout/view_mine_top_item_0".equals(tag)) {
            return new NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_top_item is invalid. Received: " + tag);
        }
        // Cases 47 and 48 construct classes from sdk.core.app.databinding and follow the same tag
        // rule as the other cases.
        case  LAYOUT_ATYGAMEHB: {
          if ("layout/aty_gamehb_0".equals(tag)) {
            return new AtyGamehbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_gamehb is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYNEWUSERHB: {
          if ("layout/aty_newuserhb_0".equals(tag)) {
            return new AtyNewuserhbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_newuserhb is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId.
    return null;
  }

  /**
   * Entry point for a layout bound from several root views. Past its checks, this method returns
   * null for every input, so none of the 48 layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method. An unlisted layout skips the tag check and returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a listed layout with an untagged first view throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout resource id. It uses 0 to mean "unknown", the same
   * value layoutIds uses in the other direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before any lookup is made.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.api, here, runs that class's static initializer and
    // fills the map.
    Integer tmpVal = InnerLayoutIdLookup.api.get(tag);
    // The Integer is unboxed only when the tag was found. A tag that is not in the table, such as
    // "layout/aty_login_1", gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id. Because only 0 has an entry, every other id, negative ones
   * included, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This relies on SparseArray.get returning null for an absent key, so no default value is
    // supplied.
    String tmpVal = InnerBrLookup.api.get(localId);
    return tmpVal;
  }
}
