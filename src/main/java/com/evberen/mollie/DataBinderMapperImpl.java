/*
 * Creates data binding objects for the 62 layouts listed here. A static table turns an R.layout id
 * into a local number from 1 to 62. getDataBinder checks the root view's tag and sends that
 * number, by range, to one of two switch helpers, and each helper builds the matching binding
 * class only after an exact tag match. getLayoutId goes the other way, from a tag string to an
 * R.layout id, and convertBrIdToString turns a binding variable number into its name. All three
 * tables are filled once during static initialisation and only read afterwards, so instances carry
 * no state of their own.
 */
package com.evberen.mollie;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.databinding.AureActivityMainBindingImpl;
import com.evberen.mollie.databinding.AureBindSuccessDialogBindingImpl;
import com.evberen.mollie.databinding.AureOpenScreenAdLayoutBindingImpl;
import com.evberen.mollie.databinding.AureUserBackDialogBindingImpl;
import com.evberen.mollie.databinding.ClianActivityStartBindingImpl;
import com.evberen.mollie.databinding.ClianAiCardlistLayoutBindingImpl;
import com.evberen.mollie.databinding.ClianAiFeedbackViewBindingImpl;
import com.evberen.mollie.databinding.ClianAiinfoActivityBindingImpl;
import com.evberen.mollie.databinding.ClianAiinfoFragmentBindingImpl;
import com.evberen.mollie.databinding.ClianAppFeedbackVieweBindingImpl;
import com.evberen.mollie.databinding.ClianAppTipDialogBindingImpl;
import com.evberen.mollie.databinding.ClianCardListItemBindingImpl;
import com.evberen.mollie.databinding.ClianCardManagerViewBindingImpl;
import com.evberen.mollie.databinding.ClianChatMessageIntroItemBindingImpl;
import com.evberen.mollie.databinding.ClianChatModelDialogBindingImpl;
import com.evberen.mollie.databinding.ClianChatModelItemBindingImpl;
import com.evberen.mollie.databinding.ClianChatlistLayoutBindingImpl;
import com.evberen.mollie.databinding.ClianChatroomViewPageBindingImpl;
import com.evberen.mollie.databinding.ClianCheckInViewBindingImpl;
import com.evberen.mollie.databinding.ClianCheckInViewBindingLdrtlImpl;
import com.evberen.mollie.databinding.ClianCommentAiDialogBindingImpl;
import com.evberen.mollie.databinding.ClianConversationItemViewBindingImpl;
import com.evberen.mollie.databinding.ClianConversationListLayoutBindingImpl;
import com.evberen.mollie.databinding.ClianDsflkNoticeLayoutBindingImpl;
import com.evberen.mollie.databinding.ClianEquityListItemLayoutBindingImpl;
import com.evberen.mollie.databinding.ClianFixUserinfoActivityBindingImpl;
import com.evberen.mollie.databinding.ClianFixUserinfoViewBindingImpl;
import com.evberen.mollie.databinding.ClianFollowParentBindingImpl;
import com.evberen.mollie.databinding.ClianFollowedItemViewBindingImpl;
import com.evberen.mollie.databinding.ClianGameRoomLeftItemBindingImpl;
import com.evberen.mollie.databinding.ClianGameRoomRightItemBindingImpl;
import com.evberen.mollie.databinding.ClianHomeListItemBindingImpl;
import com.evberen.mollie.databinding.ClianHomeParentFragmentBindingImpl;
import com.evberen.mollie.databinding.ClianLanguageViewBindingImpl;
import com.evberen.mollie.databinding.ClianLoginActivityBindingImpl;
import com.evberen.mollie.databinding.ClianMessgeFragmentBindingImpl;
import com.evberen.mollie.databinding.ClianMineFragmentBindingImpl;
import com.evberen.mollie.databinding.ClianMyCardsItemLayoutBindingImpl;
import com.evberen.mollie.databinding.ClianMyCardsViewBindingImpl;
import com.evberen.mollie.databinding.ClianOpenActivityBindingImpl;
import com.evberen.mollie.databinding.ClianPayChooseDialogBindingImpl;
import com.evberen.mollie.databinding.ClianPayTypeListItemBindingImpl;
import com.evberen.mollie.databinding.ClianRateThisAppDialogBindingImpl;
import com.evberen.mollie.databinding.ClianRecycleviewLayoutBindingImpl;
import com.evberen.mollie.databinding.ClianRegisterEmailActivityBindingImpl;
import com.evberen.mollie.databinding.ClianRegisterPasswordActivityBindingImpl;
import com.evberen.mollie.databinding.ClianSceneActivityBindingImpl;
import com.evberen.mollie.databinding.ClianSceneListItemBindingImpl;
import com.evberen.mollie.databinding.ClianSearchActivityBindingImpl;
import com.evberen.mollie.databinding.ClianSettingViewActivityBindingImpl;
import com.evberen.mollie.databinding.ClianSignItem1BindingImpl;
import com.evberen.mollie.databinding.ClianSignItem2BindingImpl;
import com.evberen.mollie.databinding.ClianSplashBindingImpl;
import com.evberen.mollie.databinding.ClianStoreItemViewBindingImpl;
import com.evberen.mollie.databinding.ClianStorePageViewBindingImpl;
import com.evberen.mollie.databinding.ClianTheFirstRechargeViewBindingImpl;
import com.evberen.mollie.databinding.ClianTokenBillViewBindingImpl;
import com.evberen.mollie.databinding.ClianTokenItemLayoutBindingImpl;
import com.evberen.mollie.databinding.ClianUpdateDialogBindingImpl;
import com.evberen.mollie.databinding.ClianVipEquityPageItemBindingImpl;
import com.evberen.mollie.databinding.ClianVipViewPageBindingImpl;
import com.evberen.mollie.databinding.ClianWebviewLayoutBindingImpl;
import com.evberen.mollie.databinding.ObacLanguageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fills in the data binding library's mapper contract for this module. Every method reads only
 * static tables and its own arguments, so any instance gives the same answers as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run without gaps to 62 because SparseIntArray.get answers 0 for a
   * missing key, and getDataBinder treats 0 as "not one of these layouts". Adding a layout means
   * taking the next free number, adding a put in the static block, adding a case in the helper
   * whose range holds that number, and adding a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_AUREACTIVITYMAIN = 1;

  private static final int LAYOUT_AUREBINDSUCCESSDIALOG = 2;

  private static final int LAYOUT_AUREOPENSCREENADLAYOUT = 3;

  private static final int LAYOUT_AUREUSERBACKDIALOG = 4;

  private static final int LAYOUT_CLIANACTIVITYSTART = 5;

  private static final int LAYOUT_CLIANAICARDLISTLAYOUT = 6;

  private static final int LAYOUT_CLIANAIFEEDBACKVIEW = 7;

  private static final int LAYOUT_CLIANAIINFOACTIVITY = 8;

  private static final int LAYOUT_CLIANAIINFOFRAGMENT = 9;

  private static final int LAYOUT_CLIANAPPFEEDBACKVIEWE = 10;

  private static final int LAYOUT_CLIANAPPTIPDIALOG = 11;

  private static final int LAYOUT_CLIANCARDLISTITEM = 12;

  private static final int LAYOUT_CLIANCARDMANAGERVIEW = 13;

  private static final int LAYOUT_CLIANCHATMESSAGEINTROITEM = 14;

  private static final int LAYOUT_CLIANCHATMODELDIALOG = 15;

  private static final int LAYOUT_CLIANCHATMODELITEM = 16;

  private static final int LAYOUT_CLIANCHATLISTLAYOUT = 17;

  private static final int LAYOUT_CLIANCHATROOMVIEWPAGE = 18;

  /**
   * One number covers two layout variants, the default one and the layout-ldrtl one. Both share
   * the same R.layout id, so one local number is enough, and internalGetViewDataBinding0 tells
   * them apart by tag.
   */
  private static final int LAYOUT_CLIANCHECKINVIEW = 19;

  private static final int LAYOUT_CLIANCOMMENTAIDIALOG = 20;

  private static final int LAYOUT_CLIANCONVERSATIONITEMVIEW = 21;

  private static final int LAYOUT_CLIANCONVERSATIONLISTLAYOUT = 22;

  private static final int LAYOUT_CLIANDSFLKNOTICELAYOUT = 23;

  private static final int LAYOUT_CLIANEQUITYLISTITEMLAYOUT = 24;

  private static final int LAYOUT_CLIANFIXUSERINFOACTIVITY = 25;

  private static final int LAYOUT_CLIANFIXUSERINFOVIEW = 26;

  private static final int LAYOUT_CLIANFOLLOWPARENT = 27;

  private static final int LAYOUT_CLIANFOLLOWEDITEMVIEW = 28;

  private static final int LAYOUT_CLIANGAMEROOMLEFTITEM = 29;

  private static final int LAYOUT_CLIANGAMEROOMRIGHTITEM = 30;

  private static final int LAYOUT_CLIANHOMELISTITEM = 31;

  private static final int LAYOUT_CLIANHOMEPARENTFRAGMENT = 32;

  private static final int LAYOUT_CLIANLANGUAGEVIEW = 33;

  private static final int LAYOUT_CLIANLOGINACTIVITY = 34;

  private static final int LAYOUT_CLIANMESSGEFRAGMENT = 35;

  private static final int LAYOUT_CLIANMINEFRAGMENT = 36;

  private static final int LAYOUT_CLIANMYCARDSITEMLAYOUT = 37;

  private static final int LAYOUT_CLIANMYCARDSVIEW = 38;

  private static final int LAYOUT_CLIANOPENACTIVITY = 39;

  private static final int LAYOUT_CLIANPAYCHOOSEDIALOG = 40;

  private static final int LAYOUT_CLIANPAYTYPELISTITEM = 41;

  private static final int LAYOUT_CLIANRATETHISAPPDIALOG = 42;

  private static final int LAYOUT_CLIANRECYCLEVIEWLAYOUT = 43;

  private static final int LAYOUT_CLIANREGISTEREMAILACTIVITY = 44;

  private static final int LAYOUT_CLIANREGISTERPASSWORDACTIVITY = 45;

  private static final int LAYOUT_CLIANSCENEACTIVITY = 46;

  private static final int LAYOUT_CLIANSCENELISTITEM = 47;

  private static final int LAYOUT_CLIANSEARCHACTIVITY = 48;

  private static final int LAYOUT_CLIANSETTINGVIEWACTIVITY = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. The
   * next number, 51, gives 50 / 50 = 1 and moves to the second helper.
   */
  private static final int LAYOUT_CLIANSIGNITEM1 = 50;

  /**
   * First number served by internalGetViewDataBinding1, by the group arithmetic in getDataBinder.
   */
  private static final int LAYOUT_CLIANSIGNITEM2 = 51;

  private static final int LAYOUT_CLIANSPLASH = 52;

  private static final int LAYOUT_CLIANSTOREITEMVIEW = 53;

  private static final int LAYOUT_CLIANSTOREPAGEVIEW = 54;

  private static final int LAYOUT_CLIANTHEFIRSTRECHARGEVIEW = 55;

  private static final int LAYOUT_CLIANTOKENBILLVIEW = 56;

  private static final int LAYOUT_CLIANTOKENITEMLAYOUT = 57;

  private static final int LAYOUT_CLIANUPDATEDIALOG = 58;

  private static final int LAYOUT_CLIANVIPEQUITYPAGEITEM = 59;

  private static final int LAYOUT_CLIANVIPVIEWPAGE = 60;

  private static final int LAYOUT_CLIANWEBVIEWLAYOUT = 61;

  /**
   * Highest local number. The lookup table's initial capacity of 62 and the 62 puts below both
   * match it, and (62 - 1) / 50 = 1 keeps it in the second helper. Numbers up to 100 still give
   * index 1, so up to 38 more layouts fit without a third helper.
   */
  private static final int LAYOUT_OBACLANGUAGEITEM = 62;

  /**
   * Keyed by the resource id from R.layout and valued by the local number above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so each lookup is logarithmic in the 62
   * entries and boxes no Integer.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once when the class is initialised, before any method can read the table. The order of
    // the puts does not matter because the array sorts its keys. Each R.layout id may appear only
    // once, since a second put with the same key would overwrite the first number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.aure_activity_main, LAYOUT_AUREACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.aure_bind_success_dialog, LAYOUT_AUREBINDSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.aure_open_screen_ad_layout, LAYOUT_AUREOPENSCREENADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.aure_user_back_dialog, LAYOUT_AUREUSERBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_activity_start, LAYOUT_CLIANACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_ai_cardlist_layout, LAYOUT_CLIANAICARDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_ai_feedback_view, LAYOUT_CLIANAIFEEDBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_aiinfo_activity, LAYOUT_CLIANAIINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_aiinfo_fragment, LAYOUT_CLIANAIINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_app_feedback_viewe, LAYOUT_CLIANAPPFEEDBACKVIEWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_app_tip_dialog, LAYOUT_CLIANAPPTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_card_list_item, LAYOUT_CLIANCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_card_manager_view, LAYOUT_CLIANCARDMANAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_chat_message_intro_item, LAYOUT_CLIANCHATMESSAGEINTROITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_chat_model_dialog, LAYOUT_CLIANCHATMODELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_chat_model_item, LAYOUT_CLIANCHATMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_chatlist_layout, LAYOUT_CLIANCHATLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_chatroom_view_page, LAYOUT_CLIANCHATROOMVIEWPAGE);
    // The layout-ldrtl variant needs no entry of its own here, because both variants of this
    // layout carry the same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_check_in_view, LAYOUT_CLIANCHECKINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_comment_ai_dialog, LAYOUT_CLIANCOMMENTAIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_conversation_item_view, LAYOUT_CLIANCONVERSATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_conversation_list_layout, LAYOUT_CLIANCONVERSATIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_dsflk_notice_layout, LAYOUT_CLIANDSFLKNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_equity_list_item_layout, LAYOUT_CLIANEQUITYLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_fix_userinfo_activity, LAYOUT_CLIANFIXUSERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_fix_userinfo_view, LAYOUT_CLIANFIXUSERINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_follow_parent, LAYOUT_CLIANFOLLOWPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_followed_item_view, LAYOUT_CLIANFOLLOWEDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_game_room_left_item, LAYOUT_CLIANGAMEROOMLEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_game_room_right_item, LAYOUT_CLIANGAMEROOMRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_home_list_item, LAYOUT_CLIANHOMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_home_parent_fragment, LAYOUT_CLIANHOMEPARENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_language_view, LAYOUT_CLIANLANGUAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_login_activity, LAYOUT_CLIANLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_messge_fragment, LAYOUT_CLIANMESSGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_mine_fragment, LAYOUT_CLIANMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_my_cards_item_layout, LAYOUT_CLIANMYCARDSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_my_cards_view, LAYOUT_CLIANMYCARDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_open_activity, LAYOUT_CLIANOPENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_pay_choose_dialog, LAYOUT_CLIANPAYCHOOSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_pay_type_list_item, LAYOUT_CLIANPAYTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_rate_this_app_dialog, LAYOUT_CLIANRATETHISAPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_recycleview_layout, LAYOUT_CLIANRECYCLEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_register_email_activity, LAYOUT_CLIANREGISTEREMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_register_password_activity, LAYOUT_CLIANREGISTERPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_scene_activity, LAYOUT_CLIANSCENEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_scene_list_item, LAYOUT_CLIANSCENELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_search_activity, LAYOUT_CLIANSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_setting_view_activity, LAYOUT_CLIANSETTINGVIEWACTIVITY);
    // Local numbers 50 and 51 sit on either side of the group boundary, so these two neighbouring
    // layouts are built by different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_sign_item_1, LAYOUT_CLIANSIGNITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_sign_item_2, LAYOUT_CLIANSIGNITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_splash, LAYOUT_CLIANSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_store_item_view, LAYOUT_CLIANSTOREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_store_page_view, LAYOUT_CLIANSTOREPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_the_first_recharge_view, LAYOUT_CLIANTHEFIRSTRECHARGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_token_bill_view, LAYOUT_CLIANTOKENBILLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_token_item_layout, LAYOUT_CLIANTOKENITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_update_dialog, LAYOUT_CLIANUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_vip_equity_page_item, LAYOUT_CLIANVIPEQUITYPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_vip_view_page, LAYOUT_CLIANVIPVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.clian_webview_layout, LAYOUT_CLIANWEBVIEWLAYOUT);
    // Last entry. An R.layout id missing from this block makes getDataBinder return null for it,
    // even if a helper has a case for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evberen.mollie.R.layout.obac_language_item, LAYOUT_OBACLANGUAGEITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is first turned into
   * a local number; 0 means the layout is not listed here, and the method returns null without
   * reading the view. Otherwise the root view must carry a tag, which the helpers compare against
   * strings such as layout/clian_splash_0, and the local number picks the helper. For
   * clian_splash, number 52 gives (52 - 1) / 50 = 1, so internalGetViewDataBinding1 receives it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for unknown ids rather than null, which is why the next check
    // is a greater-than-zero test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helpers compare the same object that was
      // checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag cannot be matched to a variant, so this fails at
        // once instead of reaching the null result.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one helper method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only groups 0 and 1 exist because local numbers stop at 62. A number above 100 would give
      // index 2, match no case and fall through to the null at the end.
      switch(methodIndex) {
        case 0: {
          // The helper receives the tag already checked for null, so its equals comparisons only
          // have to handle a wrong value, never a missing one.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids not in the table and, because the switch has no default, for any group index
    // that has no case.
    return null;
  }

  /**
   * Multi-root form of getDataBinder. A null or empty array returns null before views[0] is read.
   * For a listed layout, only the first view's tag is checked, and a missing tag throws. Every
   * path that gets past that check still ends in null, because no case here builds a binding from
   * several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before the array is indexed; without it an empty array would throw
    // ArrayIndexOutOfBoundsException at views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table, and the same rule that 0 means an unlisted layout, as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for a listed layout. An unlisted id with an untagged first view still
        // returns null quietly.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag returns 0 before the map
   * is touched, and an unknown tag also gives 0. The two check-in variants map to the same id, so
   * layout/clian_check_in_view_0 and layout-ldrtl/clian_check_in_view_0 return the same value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup starts that holder class's initialisation, so the
    // 63-entry map is built on the first call with a non-null tag rather than when this class
    // loads. The JVM runs that static block only once, even if several threads make their first
    // call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name; for example, 13 gives viewModel and 14 gives
   * vm. Any number outside 0 to 14 returns null, because SparseArray.get answers null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, this reference starts InnerBrLookup's one-time static setup on first
    // use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one sits beside: the library's base adapters mapper and the mappers
   * of two other packages, in the order of the add calls. Each call builds new instances and a new
   * list. The capacity of 3 equals the number of adds, so the list never needs to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldebex.comiclib.DataBinderMapperImpl());
    result.add(new com.garvotix.cn.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves local numbers 1 to 50. Each case accepts only the exact tag recorded for its layout and
   * throws IllegalArgumentException for anything else, with the layout name and the tag it
   * received in the message. Because equals is called on the string literal, the tag may be of any
   * type; a tag that is not a String never matches and ends in the exception.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases use the named constants, not literal numbers. If a constant is renumbered into the
    // other group, its case must move with it, or getDataBinder will route the number to a helper
    // with no case and get null back.
    switch(localizedLayoutId) {
      case  LAYOUT_AUREACTIVITYMAIN: {
        // The tag must match the whole string, including the layout folder prefix and the trailing
        // _0. A tag that differs in either part fails here and throws below.
        if ("layout/aure_activity_main_0".equals(tag)) {
          return new AureActivityMainBindingImpl(component, view);
        }
        // A mismatch means the view's tag names a different layout or variant from the layoutId
        // passed in. The message includes the received tag so the two can be compared.
        throw new IllegalArgumentException("The tag for aure_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_AUREBINDSUCCESSDIALOG: {
        if ("layout/aure_bind_success_dialog_0".equals(tag)) {
          return new AureBindSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aure_bind_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_AUREOPENSCREENADLAYOUT: {
        if ("layout/aure_open_screen_ad_layout_0".equals(tag)) {
          return new AureOpenScreenAdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aure_open_screen_ad_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUREUSERBACKDIALOG: {
        if ("layout/aure_user_back_dialog_0".equals(tag)) {
          return new AureUserBackDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aure_user_back_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANACTIVITYSTART: {
        if ("layout/clian_activity_start_0".equals(tag)) {
          return new ClianActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANAICARDLISTLAYOUT: {
        if ("layout/clian_ai_cardlist_layout_0".equals(tag)) {
          return new ClianAiCardlistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_ai_cardlist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANAIFEEDBACKVIEW: {
        if ("layout/clian_ai_feedback_view_0".equals(tag)) {
          return new ClianAiFeedbackViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_ai_feedback_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANAIINFOACTIVITY: {
        if ("layout/clian_aiinfo_activity_0".equals(tag)) {
          return new ClianAiinfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_aiinfo_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANAIINFOFRAGMENT: {
        if ("layout/clian_aiinfo_fragment_0".equals(tag)) {
          return new ClianAiinfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_aiinfo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANAPPFEEDBACKVIEWE: {
        if ("layout/clian_app_feedback_viewe_0".equals(tag)) {
          return new ClianAppFeedbackVieweBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_app_feedback_viewe is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANAPPTIPDIALOG: {
        if ("layout/clian_app_tip_dialog_0".equals(tag)) {
          return new ClianAppTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_app_tip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANCARDLISTITEM: {
        if ("layout/clian_card_list_item_0".equals(tag)) {
          return new ClianCardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_card_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANCARDMANAGERVIEW: {
        if ("layout/clian_card_manager_view_0".equals(tag)) {
          return new ClianCardManagerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_card_manager_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANCHATMESSAGEINTROITEM: {
        if ("layout/clian_chat_message_intro_item_0".equals(tag)) {
          return new ClianChatMessageIntroItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_chat_message_intro_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANCHATMODELDIALOG: {
        if ("layout/clian_chat_model_dialog_0".equals(tag)) {
          return new ClianChatModelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_chat_model_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANCHATMODELITEM: {
        if ("layout/clian_chat_model_item_0".equals(tag)) {
          return new ClianChatModelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_chat_model_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANCHATLISTLAYOUT: {
        if ("layout/clian_chatlist_layout_0".equals(tag)) {
          return new ClianChatlistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_chatlist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANCHATROOMVIEWPAGE: {
        if ("layout/clian_chatroom_view_page_0".equals(tag)) {
          return new ClianChatroomViewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_chatroom_view_page is invalid. Received: " + tag);
      }
      // Two variants share this case. The default tag is tried first, then the layout-ldrtl one,
      // which builds a separate binding class for the right-to-left resource folder. Any other tag
      // throws.
      case  LAYOUT_CLIANCHECKINVIEW: {
        if ("layout/clian_check_in_view_0".equals(tag)) {
          return new ClianCheckInViewBindingImpl(component, view);
        }
        // Tried only after the default tag has failed. The two strings can never both match, so
        // the order only decides which comparison runs first.
        if ("layout-ldrtl/clian_check_in_view_0".equals(tag)) {
          return new ClianCheckInViewBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_check_in_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANCOMMENTAIDIALOG: {
        if ("layout/clian_comment_ai_dialog_0".equals(tag)) {
          return new ClianCommentAiDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_comment_ai_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANCONVERSATIONITEMVIEW: {
        if ("layout/clian_conversation_item_view_0".equals(tag)) {
          return new ClianConversationItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_conversation_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANCONVERSATIONLISTLAYOUT: {
        if ("layout/clian_conversation_list_layout_0".equals(tag)) {
          return new ClianConversationListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_conversation_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANDSFLKNOTICELAYOUT: {
        if ("layout/clian_dsflk_notice_layout_0".equals(tag)) {
          return new ClianDsflkNoticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_dsflk_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANEQUITYLISTITEMLAYOUT: {
        if ("layout/clian_equity_list_item_layout_0".equals(tag)) {
          return new ClianEquityListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_equity_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANFIXUSERINFOACTIVITY: {
        if ("layout/clian_fix_userinfo_activity_0".equals(tag)) {
          return new ClianFixUserinfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_fix_userinfo_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANFIXUSERINFOVIEW: {
        if ("layout/clian_fix_userinfo_view_0".equals(tag)) {
          return new ClianFixUserinfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_fix_userinfo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANFOLLOWPARENT: {
        if ("layout/clian_follow_parent_0".equals(tag)) {
          return new ClianFollowParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_follow_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANFOLLOWEDITEMVIEW: {
        if ("layout/clian_followed_item_view_0".equals(tag)) {
          return new ClianFollowedItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_followed_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANGAMEROOMLEFTITEM: {
        if ("layout/clian_game_room_left_item_0".equals(tag)) {
          return new ClianGameRoomLeftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_game_room_left_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANGAMEROOMRIGHTITEM: {
        if ("layout/clian_game_room_right_item_0".equals(tag)) {
          return new ClianGameRoomRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_game_room_right_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANHOMELISTITEM: {
        if ("layout/clian_home_list_item_0".equals(tag)) {
          return new ClianHomeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_home_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANHOMEPARENTFRAGMENT: {
        if ("layout/clian_home_parent_fragment_0".equals(tag)) {
          return new ClianHomeParentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_home_parent_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANLANGUAGEVIEW: {
        if ("layout/clian_language_view_0".equals(tag)) {
          return new ClianLanguageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_language_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANLOGINACTIVITY: {
        if ("layout/clian_login_activity_0".equals(tag)) {
          return new ClianLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANMESSGEFRAGMENT: {
        if ("layout/clian_messge_fragment_0".equals(tag)) {
          return new ClianMessgeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_messge_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANMINEFRAGMENT: {
        if ("layout/clian_mine_fragment_0".equals(tag)) {
          return new ClianMineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANMYCARDSITEMLAYOUT: {
        if ("layout/clian_my_cards_item_layout_0".equals(tag)) {
          return new ClianMyCardsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_my_cards_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANMYCARDSVIEW: {
        if ("layout/clian_my_cards_view_0".equals(tag)) {
          return new ClianMyCardsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_my_cards_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANOPENACTIVITY: {
        if ("layout/clian_open_activity_0".equals(tag)) {
          return new ClianOpenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_open_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANPAYCHOOSEDIALOG: {
        if ("layout/clian_pay_choose_dialog_0".equals(tag)) {
          return new ClianPayChooseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_pay_choose_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANPAYTYPELISTITEM: {
        if ("layout/clian_pay_type_list_item_0".equals(tag)) {
          return new ClianPayTypeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_pay_type_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANRATETHISAPPDIALOG: {
        if ("layout/clian_rate_this_app_dialog_0".equals(tag)) {
          return new ClianRateThisAppDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_rate_this_app_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANRECYCLEVIEWLAYOUT: {
        if ("layout/clian_recycleview_layout_0".equals(tag)) {
          return new ClianRecycleviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_recycleview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANREGISTEREMAILACTIVITY: {
        if ("layout/clian_register_email_activity_0".equals(tag)) {
          return new ClianRegisterEmailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_register_email_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANREGISTERPASSWORDACTIVITY: {
        if ("layout/clian_register_password_activity_0".equals(tag)) {
          return new ClianRegisterPasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_register_password_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANSCENEACTIVITY: {
        if ("layout/clian_scene_activity_0".equals(tag)) {
          return new ClianSceneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_scene_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANSCENELISTITEM: {
        if ("layout/clian_scene_list_item_0".equals(tag)) {
          return new ClianSceneListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_scene_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANSEARCHACTIVITY: {
        if ("layout/clian_search_activity_0".equals(tag)) {
          return new ClianSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANSETTINGVIEWACTIVITY: {
        if ("layout/clian_setting_view_activity_0".equals(tag)) {
          return new ClianSettingViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_setting_view_activity is invalid. Received: " + tag);
      }
      // Number 50, the last case in this helper; 51 belongs to internalGetViewDataBinding1.
      case  LAYOUT_CLIANSIGNITEM1: {
        if ("layout/clian_sign_item_1_0".equals(tag)) {
          return new ClianSignItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_sign_item_1 is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder sends only 1 to 50
    // here, and each of those has a case above.
    return null;
  }

  /**
   * Serves local numbers 51 to 62, the ones left after the first group of 50, with the same
   * exact-tag rule and exception as the first helper. It has twelve cases, one per layout, and
   * none of them has a second variant.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this group: number 51, reached because (51 - 1) / 50 = 1.
      case  LAYOUT_CLIANSIGNITEM2: {
        if ("layout/clian_sign_item_2_0".equals(tag)) {
          return new ClianSignItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_sign_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANSPLASH: {
        if ("layout/clian_splash_0".equals(tag)) {
          return new ClianSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANSTOREITEMVIEW: {
        if ("layout/clian_store_item_view_0".equals(tag)) {
          return new ClianStoreItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_store_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANSTOREPAGEVIEW: {
        if ("layout/clian_store_page_view_0".equals(tag)) {
          return new ClianStorePageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_store_page_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANTHEFIRSTRECHARGEVIEW: {
        if ("layout/clian_the_first_recharge_view_0".equals(tag)) {
          return new ClianTheFirstRechargeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_the_first_recharge_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANTOKENBILLVIEW: {
        if ("layout/clian_token_bill_view_0".equals(tag)) {
          return new ClianTokenBillViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_token_bill_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANTOKENITEMLAYOUT: {
        if ("layout/clian_token_item_layout_0".equals(tag)) {
          return new ClianTokenItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_token_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANUPDATEDIALOG: {
        if ("layout/clian_update_dialog_0".equals(tag)) {
          return new ClianUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANVIPEQUITYPAGEITEM: {
        if ("layout/clian_vip_equity_page_item_0".equals(tag)) {
          return new ClianVipEquityPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_vip_equity_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANVIPVIEWPAGE: {
        if ("layout/clian_vip_view_page_0".equals(tag)) {
          return new ClianVipViewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_vip_view_page is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIANWEBVIEWLAYOUT: {
        if ("layout/clian_webview_layout_0".equals(tag)) {
          return new ClianWebviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clian_webview_layout is invalid. Received: " + tag);
      }
      // Number 62, the highest in use; (62 - 1) / 50 = 1 places it in this helper.
      case  LAYOUT_OBACLANGUAGEITEM: {
        if ("layout/obac_language_item_0".equals(tag)) {
          return new ObacLanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obac_language_item is invalid. Received: " + tag);
      }
    }
    // As in the first helper, getDataBinder never sends a number here that lacks a case.
    return null;
  }

  /**
   * Holder for binding variable names, indexed by number from 0 to 14. As a separate static class,
   * it is initialised only when convertBrIdToString first touches it. The ids rise in step with
   * the names in sorted order, with the underscore-prefixed names first.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 matches the 15 puts below, one for each id from 0 to 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is _all, which the data binding library uses to mean every property at once; named
      // variables use 1 to 14.
      sKeys.put(0, "_all");
      sKeys.put(1, "_following");
      sKeys.put(2, "_unlocked");
      sKeys.put(3, "bean");
      sKeys.put(4, "cover");
      sKeys.put(5, "coverId");
      sKeys.put(6, "head");
      sKeys.put(7, "headUrl");
      sKeys.put(8, "id");
      sKeys.put(9, "name");
      sKeys.put(10, "redDot");
      sKeys.put(11, "token");
      sKeys.put(12, "userId");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "vm");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. It holds 63 entries, one per
   * layout plus the layout-ldrtl variant of clian_check_in_view, and the capacity argument is also
   * 63.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Built lazily, like InnerBrLookup: this static block runs on the first getLayoutId call that
     * has a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key is the same string the helpers compare in getDataBinder. The two lists must be
      // kept in step, or getLayoutId and getDataBinder will disagree about a layout.
      sKeys.put("layout/aure_activity_main_0", com.evberen.mollie.R.layout.aure_activity_main);
      sKeys.put("layout/aure_bind_success_dialog_0", com.evberen.mollie.R.layout.aure_bind_success_dialog);
      sKeys.put("layout/aure_open_screen_ad_layout_0", com.evberen.mollie.R.layout.aure_open_screen_ad_layout);
      sKeys.put("layout/aure_user_back_dialog_0", com.evberen.mollie.R.layout.aure_user_back_dialog);
      sKeys.put("layout/clian_activity_start_0", com.evberen.mollie.R.layout.clian_activity_start);
      sKeys.put("layout/clian_ai_cardlist_layout_0", com.evberen.mollie.R.layout.clian_ai_cardlist_layout);
      sKeys.put("layout/clian_ai_feedback_view_0", com.evberen.mollie.R.layout.clian_ai_feedback_view);
      sKeys.put("layout/clian_aiinfo_activity_0", com.evberen.mollie.R.layout.clian_aiinfo_activity);
      sKeys.put("layout/clian_aiinfo_fragment_0", com.evberen.mollie.R.layout.clian_aiinfo_fragment);
      sKeys.put("layout/clian_app_feedback_viewe_0", com.evberen.mollie.R.layout.clian_app_feedback_viewe);
      sKeys.put("layout/clian_app_tip_dialog_0", com.evberen.mollie.R.layout.clian_app_tip_dialog);
      sKeys.put("layout/clian_card_list_item_0", com.evberen.mollie.R.layout.clian_card_list_item);
      sKeys.put("layout/clian_card_manager_view_0", com.evberen.mollie.R.layout.clian_card_manager_view);
      sKeys.put("layout/clian_chat_message_intro_item_0", com.evberen.mollie.R.layout.clian_chat_message_intro_item);
      sKeys.put("layout/clian_chat_model_dialog_0", com.evberen.mollie.R.layout.clian_chat_model_dialog);
      sKeys.put("layout/clian_chat_model_item_0", com.evberen.mollie.R.layout.clian_chat_model_item);
      sKeys.put("layout/clian_chatlist_layout_0", com.evberen.mollie.R.layout.clian_chatlist_layout);
      sKeys.put("layout/clian_chatroom_view_page_0", com.evberen.mollie.R.layout.clian_chatroom_view_page);
      sKeys.put("layout/clian_check_in_view_0", com.evberen.mollie.R.layout.clian_check_in_view);
      // A second key with the same value as the line above, so this map is not one-to-one and
      // cannot be used to go from an id back to a single tag.
      sKeys.put("layout-ldrtl/clian_check_in_view_0", com.evberen.mollie.R.layout.clian_check_in_view);
      sKeys.put("layout/clian_comment_ai_dialog_0", com.evberen.mollie.R.layout.clian_comment_ai_dialog);
      sKeys.put("layout/clian_conversation_item_view_0", com.evberen.mollie.R.layout.clian_conversation_item_view);
      sKeys.put("layout/clian_conversation_list_layout_0", com.evberen.mollie.R.layout.clian_conversation_list_layout);
      sKeys.put("layout/clian_dsflk_notice_layout_0", com.evberen.mollie.R.layout.clian_dsflk_notice_layout);
      sKeys.put("layout/clian_equity_list_item_layout_0", com.evberen.mollie.R.layout.clian_equity_list_item_layout);
      sKeys.put("layout/clian_fix_userinfo_activity_0", com.evberen.mollie.R.layout.clian_fix_userinfo_activity);
      sKeys.put("layout/clian_fix_userinfo_view_0", com.evberen.mollie.R.layout.clian_fix_userinfo_view);
      sKeys.put("layout/clian_follow_parent_0", com.evberen.mollie.R.layout.clian_follow_parent);
      sKeys.put("layout/clian_followed_item_view_0", com.evberen.mollie.R.layout.clian_followed_item_view);
      sKeys.put("layout/clian_game_room_left_item_0", com.evberen.mollie.R.layout.clian_game_room_left_item);
      sKeys.put("layout/clian_game_room_right_item_0", com.evberen.mollie.R.layout.clian_game_room_right_item);
      sKeys.put("layout/clian_home_list_item_0", com.evberen.mollie.R.layout.clian_home_list_item);
      sKeys.put("layout/clian_home_parent_fragment_0", com.evberen.mollie.R.layout.clian_home_parent_fragment);
      sKeys.put("layout/clian_language_view_0", com.evberen.mollie.R.layout.clian_language_view);
      sKeys.put("layout/clian_login_activity_0", com.evberen.mollie.R.layout.clian_login_activity);
      sKeys.put("layout/clian_messge_fragment_0", com.evberen.mollie.R.layout.clian_messge_fragment);
      sKeys.put("layout/clian_mine_fragment_0", com.evberen.mollie.R.layout.clian_mine_fragment);
      sKeys.put("layout/clian_my_cards_item_layout_0", com.evberen.mollie.R.layout.clian_my_cards_item_layout);
      sKeys.put("layout/clian_my_cards_view_0", com.evberen.mollie.R.layout.clian_my_cards_view);
      sKeys.put("layout/clian_open_activity_0", com.evberen.mollie.R.layout.clian_open_activity);
      sKeys.put("layout/clian_pay_choose_dialog_0", com.evberen.mollie.R.layout.clian_pay_choose_dialog);
      sKeys.put("layout/clian_pay_type_list_item_0", com.evberen.mollie.R.layout.clian_pay_type_list_item);
      sKeys.put("layout/clian_rate_this_app_dialog_0", com.evberen.mollie.R.layout.clian_rate_this_app_dialog);
      sKeys.put("layout/clian_recycleview_layout_0", com.evberen.mollie.R.layout.clian_recycleview_layout);
      sKeys.put("layout/clian_register_email_activity_0", com.evberen.mollie.R.layout.clian_register_email_activity);
      sKeys.put("layout/clian_register_password_activity_0", com.evberen.mollie.R.layout.clian_register_password_activity);
      sKeys.put("layout/clian_scene_activity_0", com.evberen.mollie.R.layout.clian_scene_activity);
      sKeys.put("layout/clian_scene_list_item_0", com.evberen.mollie.R.layout.clian_scene_list_item);
      sKeys.put("layout/clian_search_activity_0", com.evberen.mollie.R.layout.clian_search_activity);
      sKeys.put("layout/clian_setting_view_activity_0", com.evberen.mollie.R.layout.clian_setting_view_activity);
      sKeys.put("layout/clian_sign_item_1_0", com.evberen.mollie.R.layout.clian_sign_item_1);
      sKeys.put("layout/clian_sign_item_2_0", com.evberen.mollie.R.layout.clian_sign_item_2);
      sKeys.put("layout/clian_splash_0", com.evberen.mollie.R.layout.clian_splash);
      sKeys.put("layout/clian_store_item_view_0", com.evberen.mollie.R.layout.clian_store_item_view);
      sKeys.put("layout/clian_store_page_view_0", com.evberen.mollie.R.layout.clian_store_page_view);
      sKeys.put("layout/clian_the_first_recharge_view_0", com.evberen.mollie.R.layout.clian_the_first_recharge_view);
      sKeys.put("layout/clian_token_bill_view_0", com.evberen.mollie.R.layout.clian_token_bill_view);
      sKeys.put("layout/clian_token_item_layout_0", com.evberen.mollie.R.layout.clian_token_item_layout);
      sKeys.put("layout/clian_update_dialog_0", com.evberen.mollie.R.layout.clian_update_dialog);
      sKeys.put("layout/clian_vip_equity_page_item_0", com.evberen.mollie.R.layout.clian_vip_equity_page_item);
      sKeys.put("layout/clian_vip_view_page_0", com.evberen.mollie.R.layout.clian_vip_view_page);
      sKeys.put("layout/clian_webview_layout_0", com.evberen.mollie.R.layout.clian_webview_layout);
      // Last entry. A layout added elsewhere without a line here makes getLayoutId return 0 for
      // its tag.
      sKeys.put("layout/obac_language_item_0", com.evberen.mollie.R.layout.obac_language_item);
    }
  }
}
