/*
 * Maps Android layout resource ids and layout tag strings to the matching data binding classes for
 * the screens, lists and dialogs of this app module. A caller passes a resource id and an inflated
 * root view to getDataBinder. The id is turned into a small local constant through one table, and
 * the root view's tag is checked against the expected string before the binding is built.
 * getLayoutId runs the other way, from tag string back to resource id, and convertBrIdToString
 * turns binding variable ids into names. collectDependencies returns the mappers of the library
 * modules so that layouts unknown here can be handled elsewhere.
 */
package com.tellerel.playwith;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.playwith.databinding.ActivityApplyWorkerInfoBindingImpl;
import com.tellerel.playwith.databinding.ActivityApplyWorkerSelectGameBindingImpl;
import com.tellerel.playwith.databinding.ActivityBillBindingImpl;
import com.tellerel.playwith.databinding.ActivityChatBindingImpl;
import com.tellerel.playwith.databinding.ActivityChatroomBindingImpl;
import com.tellerel.playwith.databinding.ActivityCreatechatroomBindingImpl;
import com.tellerel.playwith.databinding.ActivityEditWorkerInfoBindingImpl;
import com.tellerel.playwith.databinding.ActivityLaunchBindingImpl;
import com.tellerel.playwith.databinding.ActivityLoginBindingImpl;
import com.tellerel.playwith.databinding.ActivityLoginChooseInterestBindingImpl;
import com.tellerel.playwith.databinding.ActivityLoginUserInfoBindingImpl;
import com.tellerel.playwith.databinding.ActivityMainBindingImpl;
import com.tellerel.playwith.databinding.ActivityMainV2BindingImpl;
import com.tellerel.playwith.databinding.ActivityMyOrderBindingImpl;
import com.tellerel.playwith.databinding.ActivityRealNameBindingImpl;
import com.tellerel.playwith.databinding.ActivitySafetySettingBindingImpl;
import com.tellerel.playwith.databinding.ActivitySearchUserBindingImpl;
import com.tellerel.playwith.databinding.ActivitySearchskillBindingImpl;
import com.tellerel.playwith.databinding.ActivitySettingBindingImpl;
import com.tellerel.playwith.databinding.ActivitySkillDetailBindingImpl;
import com.tellerel.playwith.databinding.ActivitySkillDiscussBindingImpl;
import com.tellerel.playwith.databinding.ActivitySkillItemBindingImpl;
import com.tellerel.playwith.databinding.ActivitySkillManagerBindingImpl;
import com.tellerel.playwith.databinding.ActivityUserInfoBindingImpl;
import com.tellerel.playwith.databinding.ActivityUserListBindingImpl;
import com.tellerel.playwith.databinding.ActivityUserhomepageBindingImpl;
import com.tellerel.playwith.databinding.ActivityWalletBindingImpl;
import com.tellerel.playwith.databinding.DialogEdittextBindingImpl;
import com.tellerel.playwith.databinding.FragmentChatBindingImpl;
import com.tellerel.playwith.databinding.FragmentChatlist1BindingImpl;
import com.tellerel.playwith.databinding.FragmentChatlistBindingImpl;
import com.tellerel.playwith.databinding.FragmentHomeBindingImpl;
import com.tellerel.playwith.databinding.FragmentHomeItemBindingImpl;
import com.tellerel.playwith.databinding.FragmentOrderItemBindingImpl;
import com.tellerel.playwith.databinding.FragmentRecreationBindingImpl;
import com.tellerel.playwith.databinding.FragmentRecreationItemBindingImpl;
import com.tellerel.playwith.databinding.FragmentShowBindingImpl;
import com.tellerel.playwith.databinding.FragmentUserBindingImpl;
import com.tellerel.playwith.databinding.ItemApplyWorkerInfoBindingImpl;
import com.tellerel.playwith.databinding.ItemApplyWorkerInfoImageBindingImpl;
import com.tellerel.playwith.databinding.ItemBillBindingImpl;
import com.tellerel.playwith.databinding.ItemBossCenterBindingImpl;
import com.tellerel.playwith.databinding.ItemBottomPayBindingImpl;
import com.tellerel.playwith.databinding.ItemChatBindingImpl;
import com.tellerel.playwith.databinding.ItemChatTagBindingImpl;
import com.tellerel.playwith.databinding.ItemChatroomBindingImpl;
import com.tellerel.playwith.databinding.ItemCreateRoomBackgroundBindingImpl;
import com.tellerel.playwith.databinding.ItemDialogFilterBindingImpl;
import com.tellerel.playwith.databinding.ItemDialogFilterItemBindingImpl;
import com.tellerel.playwith.databinding.ItemDialogHomeFilterBindingImpl;
import com.tellerel.playwith.databinding.ItemDynamicDiscussBindingImpl;
import com.tellerel.playwith.databinding.ItemDynamicDiscussChildBindingImpl;
import com.tellerel.playwith.databinding.ItemDynamicImageBindingImpl;
import com.tellerel.playwith.databinding.ItemDynamicVideoBindingImpl;
import com.tellerel.playwith.databinding.ItemFragMeFunItemBindingImpl;
import com.tellerel.playwith.databinding.ItemFragMeFunctionBindingImpl;
import com.tellerel.playwith.databinding.ItemFragMeTopBindingImpl;
import com.tellerel.playwith.databinding.ItemHomeBannerBindingImpl;
import com.tellerel.playwith.databinding.ItemHomeListItem2BindingImpl;
import com.tellerel.playwith.databinding.ItemHomeListItemBindingImpl;
import com.tellerel.playwith.databinding.ItemHomeZhekouBindingImpl;
import com.tellerel.playwith.databinding.ItemHomeZhekouItemBindingImpl;
import com.tellerel.playwith.databinding.ItemLoginChooseInterestBindingImpl;
import com.tellerel.playwith.databinding.ItemMyOrderBindingImpl;
import com.tellerel.playwith.databinding.ItemSearchSkillItemBindingImpl;
import com.tellerel.playwith.databinding.ItemSearchUserBindingImpl;
import com.tellerel.playwith.databinding.ItemSearchskillBindingImpl;
import com.tellerel.playwith.databinding.ItemSendGiftItemBindingImpl;
import com.tellerel.playwith.databinding.ItemSkillDetailDiscussBindingImpl;
import com.tellerel.playwith.databinding.ItemSkillDiscussBindingImpl;
import com.tellerel.playwith.databinding.ItemSkillDiscussTopBindingImpl;
import com.tellerel.playwith.databinding.ItemSkillManagerBindingImpl;
import com.tellerel.playwith.databinding.ItemSkillManagerItemBindingImpl;
import com.tellerel.playwith.databinding.ItemUserInfoImageBindingImpl;
import com.tellerel.playwith.databinding.ItemUserhomepageSkillBindingImpl;
import com.tellerel.playwith.databinding.ItemVoiceroomManagerBindingImpl;
import com.tellerel.playwith.databinding.ItemVoiceroomRankTopBindingImpl;
import com.tellerel.playwith.databinding.ItemVoiceroomRankingBindingImpl;
import com.tellerel.playwith.databinding.ItemVoiceroomUserBindingImpl;
import com.tellerel.playwith.databinding.ItemWalletIncomeBindingImpl;
import com.tellerel.playwith.databinding.TrtcvoiceroomActivityMainBindingImpl;
import com.tellerel.playwith.databinding.TrtcvoiceroomDialogTopUserItemBindingImpl;
import com.tellerel.playwith.databinding.TrtcvoiceroomItemSeatLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: all lookups read static tables filled once during class initialization,
 * so separate instances answer identically. Layouts are known by three keys that must stay in
 * step: the R.layout id, a local constant starting at 1, and a tag string ending in "_0". Adding a
 * layout means adding its constant, its entry in the id table, a switch case in getDataBinder, and
 * its tag in InnerLayoutIdLookup; skipping any one makes that layout fail one of the lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants begin at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "layout not in this module". A constant set to 0 would make its
   * layout look unknown, and two equal constants would be duplicate case labels in the switch,
   * which does not compile.
   */
  private static final int LAYOUT_ACTIVITYAPPLYWORKERINFO = 1;

  private static final int LAYOUT_ACTIVITYAPPLYWORKERSELECTGAME = 2;

  private static final int LAYOUT_ACTIVITYBILL = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCHATROOM = 5;

  private static final int LAYOUT_ACTIVITYCREATECHATROOM = 6;

  private static final int LAYOUT_ACTIVITYEDITWORKERINFO = 7;

  private static final int LAYOUT_ACTIVITYLAUNCH = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLOGINCHOOSEINTEREST = 10;

  private static final int LAYOUT_ACTIVITYLOGINUSERINFO = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  /**
   * Kept separate from LAYOUT_ACTIVITYMAIN (12), because activity_main and activity_main_v2 are
   * separate layouts with separate binding classes and separate tag strings.
   */
  private static final int LAYOUT_ACTIVITYMAINV2 = 13;

  private static final int LAYOUT_ACTIVITYMYORDER = 14;

  private static final int LAYOUT_ACTIVITYREALNAME = 15;

  private static final int LAYOUT_ACTIVITYSAFETYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 17;

  private static final int LAYOUT_ACTIVITYSEARCHSKILL = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSKILLDETAIL = 20;

  private static final int LAYOUT_ACTIVITYSKILLDISCUSS = 21;

  private static final int LAYOUT_ACTIVITYSKILLITEM = 22;

  private static final int LAYOUT_ACTIVITYSKILLMANAGER = 23;

  private static final int LAYOUT_ACTIVITYUSERINFO = 24;

  private static final int LAYOUT_ACTIVITYUSERLIST = 25;

  private static final int LAYOUT_ACTIVITYUSERHOMEPAGE = 26;

  private static final int LAYOUT_ACTIVITYWALLET = 27;

  /**
   * A dialog layout sits in the same numbering as the activities and fragments; the mapper does
   * not care what kind of screen inflates a layout, only its resource id and tag.
   */
  private static final int LAYOUT_DIALOGEDITTEXT = 28;

  /**
   * Fragment layouts continue the same sequence, so the switch in getDataBinder covers activity,
   * dialog, fragment and item layouts in one list.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 29;

  private static final int LAYOUT_FRAGMENTCHATLIST = 30;

  /**
   * fragment_chatlist1 gets its own value, 31, next to fragment_chatlist at 30; the two names
   * differ only by the trailing digit, so each must be matched to its own binding class.
   */
  private static final int LAYOUT_FRAGMENTCHATLIST1 = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTHOMEITEM = 33;

  private static final int LAYOUT_FRAGMENTORDERITEM = 34;

  private static final int LAYOUT_FRAGMENTRECREATION = 35;

  private static final int LAYOUT_FRAGMENTRECREATIONITEM = 36;

  private static final int LAYOUT_FRAGMENTSHOW = 37;

  private static final int LAYOUT_FRAGMENTUSER = 38;

  /**
   * From here the constants cover list item layouts, which are bound per item view rather than per
   * screen, through the same getDataBinder path.
   */
  private static final int LAYOUT_ITEMAPPLYWORKERINFO = 39;

  private static final int LAYOUT_ITEMAPPLYWORKERINFOIMAGE = 40;

  private static final int LAYOUT_ITEMBILL = 41;

  private static final int LAYOUT_ITEMBOSSCENTER = 42;

  private static final int LAYOUT_ITEMBOTTOMPAY = 43;

  private static final int LAYOUT_ITEMCHAT = 44;

  private static final int LAYOUT_ITEMCHATTAG = 45;

  private static final int LAYOUT_ITEMCHATROOM = 46;

  private static final int LAYOUT_ITEMCREATEROOMBACKGROUND = 47;

  private static final int LAYOUT_ITEMDIALOGFILTER = 48;

  private static final int LAYOUT_ITEMDIALOGFILTERITEM = 49;

  private static final int LAYOUT_ITEMDIALOGHOMEFILTER = 50;

  private static final int LAYOUT_ITEMDYNAMICDISCUSS = 51;

  private static final int LAYOUT_ITEMDYNAMICDISCUSSCHILD = 52;

  private static final int LAYOUT_ITEMDYNAMICIMAGE = 53;

  private static final int LAYOUT_ITEMDYNAMICVIDEO = 54;

  private static final int LAYOUT_ITEMFRAGMEFUNITEM = 55;

  private static final int LAYOUT_ITEMFRAGMEFUNCTION = 56;

  private static final int LAYOUT_ITEMFRAGMETOP = 57;

  private static final int LAYOUT_ITEMHOMEBANNER = 58;

  private static final int LAYOUT_ITEMHOMELISTITEM = 59;

  /**
   * item_home_list_item2 (60) and item_home_list_item (59) are distinct layouts; the trailing "2"
   * is part of the layout name and of its tag, not a version suffix the mapper strips.
   */
  private static final int LAYOUT_ITEMHOMELISTITEM2 = 60;

  private static final int LAYOUT_ITEMHOMEZHEKOU = 61;

  private static final int LAYOUT_ITEMHOMEZHEKOUITEM = 62;

  private static final int LAYOUT_ITEMLOGINCHOOSEINTEREST = 63;

  private static final int LAYOUT_ITEMMYORDER = 64;

  private static final int LAYOUT_ITEMSEARCHSKILLITEM = 65;

  private static final int LAYOUT_ITEMSEARCHUSER = 66;

  /**
   * item_searchskill (67) and item_search_skill_item (65) differ only in underscores and suffix,
   * and each has its own tag string, so a mix-up between them shows up as an invalid-tag
   * exception.
   */
  private static final int LAYOUT_ITEMSEARCHSKILL = 67;

  private static final int LAYOUT_ITEMSENDGIFTITEM = 68;

  private static final int LAYOUT_ITEMSKILLDETAILDISCUSS = 69;

  private static final int LAYOUT_ITEMSKILLDISCUSS = 70;

  private static final int LAYOUT_ITEMSKILLDISCUSSTOP = 71;

  private static final int LAYOUT_ITEMSKILLMANAGER = 72;

  private static final int LAYOUT_ITEMSKILLMANAGERITEM = 73;

  private static final int LAYOUT_ITEMUSERINFOIMAGE = 74;

  private static final int LAYOUT_ITEMUSERHOMEPAGESKILL = 75;

  private static final int LAYOUT_ITEMVOICEROOMMANAGER = 76;

  private static final int LAYOUT_ITEMVOICEROOMRANKTOP = 77;

  private static final int LAYOUT_ITEMVOICEROOMRANKING = 78;

  private static final int LAYOUT_ITEMVOICEROOMUSER = 79;

  private static final int LAYOUT_ITEMWALLETINCOME = 80;

  /**
   * The last three layouts use their own name prefix but are handled exactly like the app's other
   * layouts here.
   */
  private static final int LAYOUT_TRTCVOICEROOMACTIVITYMAIN = 81;

  private static final int LAYOUT_TRTCVOICEROOMDIALOGTOPUSERITEM = 82;

  /**
   * Highest local constant; it equals the capacity handed to both lookup tables, which is the
   * number of layouts this module maps.
   */
  private static final int LAYOUT_TRTCVOICEROOMITEMSEATLAYOUT = 83;

  /**
   * Forward table from R.layout resource id to local constant. SparseIntArray keeps keys sorted
   * and finds them by binary search, so the order of the puts below has no effect on lookups. Its
   * initial capacity of 83 matches the number of entries, so filling it does not grow the backing
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Runs once, when the class is first initialized, before any getDataBinder call can read the
    // table. Example: a lookup of R.layout.activity_apply_worker_info returns 1, which selects the
    // first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_worker_info, LAYOUT_ACTIVITYAPPLYWORKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_worker_select_game, LAYOUT_ACTIVITYAPPLYWORKERSELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chatroom, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_createchatroom, LAYOUT_ACTIVITYCREATECHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_worker_info, LAYOUT_ACTIVITYEDITWORKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_choose_interest, LAYOUT_ACTIVITYLOGINCHOOSEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_user_info, LAYOUT_ACTIVITYLOGINUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_main_v2 maps to 13; its key is its own resource id, unrelated to activity_main's.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_v2, LAYOUT_ACTIVITYMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_setting, LAYOUT_ACTIVITYSAFETYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchskill, LAYOUT_ACTIVITYSEARCHSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_detail, LAYOUT_ACTIVITYSKILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_discuss, LAYOUT_ACTIVITYSKILLDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_item, LAYOUT_ACTIVITYSKILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_manager, LAYOUT_ACTIVITYSKILLMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userhomepage, LAYOUT_ACTIVITYUSERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    // The only layout named with a dialog prefix; it maps to 28 like any other entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edittext, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatlist, LAYOUT_FRAGMENTCHATLIST);
    // Putting fragment_chatlist1 after fragment_chatlist here is not needed for correctness, since
    // the sparse array sorts by key internally.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatlist1, LAYOUT_FRAGMENTCHATLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_item, LAYOUT_FRAGMENTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recreation, LAYOUT_FRAGMENTRECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recreation_item, LAYOUT_FRAGMENTRECREATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show, LAYOUT_FRAGMENTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_worker_info, LAYOUT_ITEMAPPLYWORKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_worker_info_image, LAYOUT_ITEMAPPLYWORKERINFOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boss_center, LAYOUT_ITEMBOSSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_pay, LAYOUT_ITEMBOTTOMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_tag, LAYOUT_ITEMCHATTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatroom, LAYOUT_ITEMCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_room_background, LAYOUT_ITEMCREATEROOMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_filter, LAYOUT_ITEMDIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_filter_item, LAYOUT_ITEMDIALOGFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_home_filter, LAYOUT_ITEMDIALOGHOMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_discuss, LAYOUT_ITEMDYNAMICDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_discuss_child, LAYOUT_ITEMDYNAMICDISCUSSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_image, LAYOUT_ITEMDYNAMICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_video, LAYOUT_ITEMDYNAMICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frag_me_fun_item, LAYOUT_ITEMFRAGMEFUNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frag_me_function, LAYOUT_ITEMFRAGMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frag_me_top, LAYOUT_ITEMFRAGMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list_item, LAYOUT_ITEMHOMELISTITEM);
    // Maps item_home_list_item2 to 60; if this line were dropped, get would return 0 and
    // getDataBinder would return null instead of a binding for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list_item2, LAYOUT_ITEMHOMELISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_zhekou, LAYOUT_ITEMHOMEZHEKOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_zhekou_item, LAYOUT_ITEMHOMEZHEKOUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_choose_interest, LAYOUT_ITEMLOGINCHOOSEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_skill_item, LAYOUT_ITEMSEARCHSKILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_searchskill, LAYOUT_ITEMSEARCHSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_gift_item, LAYOUT_ITEMSENDGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_detail_discuss, LAYOUT_ITEMSKILLDETAILDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_discuss, LAYOUT_ITEMSKILLDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_discuss_top, LAYOUT_ITEMSKILLDISCUSSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_manager, LAYOUT_ITEMSKILLMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_manager_item, LAYOUT_ITEMSKILLMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_image, LAYOUT_ITEMUSERINFOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userhomepage_skill, LAYOUT_ITEMUSERHOMEPAGESKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voiceroom_manager, LAYOUT_ITEMVOICEROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voiceroom_rank_top, LAYOUT_ITEMVOICEROOMRANKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voiceroom_ranking, LAYOUT_ITEMVOICEROOMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voiceroom_user, LAYOUT_ITEMVOICEROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_income, LAYOUT_ITEMWALLETINCOME);
    // The last three entries map these layouts to 81 to 83, closing the sequence that started at
    // 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtcvoiceroom_activity_main, LAYOUT_TRTCVOICEROOMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtcvoiceroom_dialog_top_user_item, LAYOUT_TRTCVOICEROOMDIALOGTOPUSERITEM);
    // With this put done, the table holds one entry per local constant from 1 to 83 and is only
    // read afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtcvoiceroom_item_seat_layout, LAYOUT_TRTCVOICEROOMITEMSEATLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids, including ids owned by other modules, come back as 0 from
    // SparseIntArray.get rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this mapper registered go past here; anything else falls straight to the final
    // return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case matches; the binding check compares
      // against the root view's tag, not a child's.
      final Object tag = view.getTag();
      // A missing tag fails before the switch, so for a known layout an untagged root always ends
      // in a RuntimeException and never in a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string and either returns a new binding or
      // throws IllegalArgumentException; no case falls through, so the final return null is
      // reached only for unknown layout ids.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_apply_worker_info gives 1; a root tagged
        // "layout/activity_apply_worker_info_0" yields an ActivityApplyWorkerInfoBindingImpl,
        // while any other tag, for example one ending in "_1", throws.
        case  LAYOUT_ACTIVITYAPPLYWORKERINFO: {
          // equals is called on the string literal, so the comparison itself would not fail on a
          // null tag; null has already been rejected above anyway. The match is exact and
          // case-sensitive.
          if ("layout/activity_apply_worker_info_0".equals(tag)) {
            // The binding receives the same component and root view passed to getDataBinder; the
            // mapper does not keep a reference to either.
            return new ActivityApplyWorkerInfoBindingImpl(component, view);
          }
          // The exception text carries the received tag so a mismatch between a view and the
          // layout id it was paired with can be read from the log.
          throw new IllegalArgumentException("The tag for activity_apply_worker_info is invalid. Received: " + tag);
        }
        // Same pattern as the previous case: local constant 2, one accepted tag, one binding
        // class.
        case  LAYOUT_ACTIVITYAPPLYWORKERSELECTGAME: {
          if ("layout/activity_apply_worker_select_game_0".equals(tag)) {
            return new ActivityApplyWorkerSelectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_worker_select_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILL: {
          if ("layout/activity_bill_0".equals(tag)) {
            return new ActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATROOM: {
          if ("layout/activity_chatroom_0".equals(tag)) {
            return new ActivityChatroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECHATROOM: {
          if ("layout/activity_createchatroom_0".equals(tag)) {
            return new ActivityCreatechatroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_createchatroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITWORKERINFO: {
          if ("layout/activity_edit_worker_info_0".equals(tag)) {
            return new ActivityEditWorkerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_worker_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        // Reached for R.layout.activity_login, which the table maps to 9.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCHOOSEINTEREST: {
          if ("layout/activity_login_choose_interest_0".equals(tag)) {
            return new ActivityLoginChooseInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_choose_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINUSERINFO: {
          if ("layout/activity_login_user_info_0".equals(tag)) {
            return new ActivityLoginUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_main_v2 has its own case and its own binding class; a root inflated from
        // activity_main would carry a different tag and be rejected here.
        case  LAYOUT_ACTIVITYMAINV2: {
          if ("layout/activity_main_v2_0".equals(tag)) {
            return new ActivityMainV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETYSETTING: {
          if ("layout/activity_safety_setting_0".equals(tag)) {
            return new ActivitySafetySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHUSER: {
          if ("layout/activity_search_user_0".equals(tag)) {
            return new ActivitySearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSKILL: {
          if ("layout/activity_searchskill_0".equals(tag)) {
            return new ActivitySearchskillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_searchskill is invalid. Received: " + tag);
        }
        // Constant 19; only a root tagged for activity_setting passes, so a root from
        // activity_safety_setting paired with this id throws rather than binding the wrong class.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLDETAIL: {
          if ("layout/activity_skill_detail_0".equals(tag)) {
            return new ActivitySkillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLDISCUSS: {
          if ("layout/activity_skill_discuss_0".equals(tag)) {
            return new ActivitySkillDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLITEM: {
          if ("layout/activity_skill_item_0".equals(tag)) {
            return new ActivitySkillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLMANAGER: {
          if ("layout/activity_skill_manager_0".equals(tag)) {
            return new ActivitySkillManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIST: {
          if ("layout/activity_user_list_0".equals(tag)) {
            return new ActivityUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHOMEPAGE: {
          if ("layout/activity_userhomepage_0".equals(tag)) {
            return new ActivityUserhomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userhomepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // The dialog layout goes through the same tag check as screen layouts; a dialog's root
        // view needs the same tag for this to return a binding.
        case  LAYOUT_DIALOGEDITTEXT: {
          if ("layout/dialog_edittext_0".equals(tag)) {
            return new DialogEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chatlist_0".equals(tag)) {
            return new FragmentChatlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chatlist is invalid. Received: " + tag);
        }
        // Separate from the fragment_chatlist case above it: the tag here must end in
        // "chatlist1_0", and a root from fragment_chatlist paired with this id throws.
        case  LAYOUT_FRAGMENTCHATLIST1: {
          if ("layout/fragment_chatlist1_0".equals(tag)) {
            return new FragmentChatlist1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chatlist1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEM: {
          if ("layout/fragment_home_item_0".equals(tag)) {
            return new FragmentHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERITEM: {
          if ("layout/fragment_order_item_0".equals(tag)) {
            return new FragmentOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECREATION: {
          if ("layout/fragment_recreation_0".equals(tag)) {
            return new FragmentRecreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recreation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECREATIONITEM: {
          if ("layout/fragment_recreation_item_0".equals(tag)) {
            return new FragmentRecreationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recreation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOW: {
          if ("layout/fragment_show_0".equals(tag)) {
            return new FragmentShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        // First of the item layouts; list adapters asking for a binding per item view arrive here
        // with one root view per item.
        case  LAYOUT_ITEMAPPLYWORKERINFO: {
          if ("layout/item_apply_worker_info_0".equals(tag)) {
            return new ItemApplyWorkerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_worker_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYWORKERINFOIMAGE: {
          if ("layout/item_apply_worker_info_image_0".equals(tag)) {
            return new ItemApplyWorkerInfoImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_worker_info_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILL: {
          if ("layout/item_bill_0".equals(tag)) {
            return new ItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOSSCENTER: {
          if ("layout/item_boss_center_0".equals(tag)) {
            return new ItemBossCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boss_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMPAY: {
          if ("layout/item_bottom_pay_0".equals(tag)) {
            return new ItemBottomPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTAG: {
          if ("layout/item_chat_tag_0".equals(tag)) {
            return new ItemChatTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATROOM: {
          if ("layout/item_chatroom_0".equals(tag)) {
            return new ItemChatroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chatroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEROOMBACKGROUND: {
          if ("layout/item_create_room_background_0".equals(tag)) {
            return new ItemCreateRoomBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_room_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGFILTER: {
          if ("layout/item_dialog_filter_0".equals(tag)) {
            return new ItemDialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGFILTERITEM: {
          if ("layout/item_dialog_filter_item_0".equals(tag)) {
            return new ItemDialogFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGHOMEFILTER: {
          if ("layout/item_dialog_home_filter_0".equals(tag)) {
            return new ItemDialogHomeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_home_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICDISCUSS: {
          if ("layout/item_dynamic_discuss_0".equals(tag)) {
            return new ItemDynamicDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICDISCUSSCHILD: {
          if ("layout/item_dynamic_discuss_child_0".equals(tag)) {
            return new ItemDynamicDiscussChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_discuss_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICIMAGE: {
          if ("layout/item_dynamic_image_0".equals(tag)) {
            return new ItemDynamicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICVIDEO: {
          if ("layout/item_dynamic_video_0".equals(tag)) {
            return new ItemDynamicVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMEFUNITEM: {
          if ("layout/item_frag_me_fun_item_0".equals(tag)) {
            return new ItemFragMeFunItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frag_me_fun_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMEFUNCTION: {
          if ("layout/item_frag_me_function_0".equals(tag)) {
            return new ItemFragMeFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frag_me_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMETOP: {
          if ("layout/item_frag_me_top_0".equals(tag)) {
            return new ItemFragMeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frag_me_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELISTITEM: {
          if ("layout/item_home_list_item_0".equals(tag)) {
            return new ItemHomeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_list_item is invalid. Received: " + tag);
        }
        // Accepts only the tag for item_home_list_item2; a view inflated from item_home_list_item
        // and paired with this layout id is rejected with the received tag in the message.
        case  LAYOUT_ITEMHOMELISTITEM2: {
          if ("layout/item_home_list_item2_0".equals(tag)) {
            return new ItemHomeListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_list_item2 is invalid. Received: " + tag);
        }
        // Case for item_home_zhekou (61); its child item layout item_home_zhekou_item has a
        // separate case and tag below.
        case  LAYOUT_ITEMHOMEZHEKOU: {
          if ("layout/item_home_zhekou_0".equals(tag)) {
            return new ItemHomeZhekouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_zhekou is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEZHEKOUITEM: {
          if ("layout/item_home_zhekou_item_0".equals(tag)) {
            return new ItemHomeZhekouItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_zhekou_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGINCHOOSEINTEREST: {
          if ("layout/item_login_choose_interest_0".equals(tag)) {
            return new ItemLoginChooseInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_choose_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSKILLITEM: {
          if ("layout/item_search_skill_item_0".equals(tag)) {
            return new ItemSearchSkillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_skill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHUSER: {
          if ("layout/item_search_user_0".equals(tag)) {
            return new ItemSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
        }
        // item_searchskill (67) checked against its own tag; the similarly named
        // item_search_skill_item is handled by the case for 65.
        case  LAYOUT_ITEMSEARCHSKILL: {
          if ("layout/item_searchskill_0".equals(tag)) {
            return new ItemSearchskillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searchskill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDGIFTITEM: {
          if ("layout/item_send_gift_item_0".equals(tag)) {
            return new ItemSendGiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_gift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLDETAILDISCUSS: {
          if ("layout/item_skill_detail_discuss_0".equals(tag)) {
            return new ItemSkillDetailDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_detail_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLDISCUSS: {
          if ("layout/item_skill_discuss_0".equals(tag)) {
            return new ItemSkillDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLDISCUSSTOP: {
          if ("layout/item_skill_discuss_top_0".equals(tag)) {
            return new ItemSkillDiscussTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_discuss_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLMANAGER: {
          if ("layout/item_skill_manager_0".equals(tag)) {
            return new ItemSkillManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLMANAGERITEM: {
          if ("layout/item_skill_manager_item_0".equals(tag)) {
            return new ItemSkillManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFOIMAGE: {
          if ("layout/item_user_info_image_0".equals(tag)) {
            return new ItemUserInfoImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERHOMEPAGESKILL: {
          if ("layout/item_userhomepage_skill_0".equals(tag)) {
            return new ItemUserhomepageSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_userhomepage_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEROOMMANAGER: {
          if ("layout/item_voiceroom_manager_0".equals(tag)) {
            return new ItemVoiceroomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voiceroom_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEROOMRANKTOP: {
          if ("layout/item_voiceroom_rank_top_0".equals(tag)) {
            return new ItemVoiceroomRankTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voiceroom_rank_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEROOMRANKING: {
          if ("layout/item_voiceroom_ranking_0".equals(tag)) {
            return new ItemVoiceroomRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voiceroom_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEROOMUSER: {
          if ("layout/item_voiceroom_user_0".equals(tag)) {
            return new ItemVoiceroomUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voiceroom_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETINCOME: {
          if ("layout/item_wallet_income_0".equals(tag)) {
            return new ItemWalletIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_income is invalid. Received: " + tag);
        }
        // From here the three remaining layouts are matched by the same exact-tag rule as the
        // app's other layouts.
        case  LAYOUT_TRTCVOICEROOMACTIVITYMAIN: {
          if ("layout/trtcvoiceroom_activity_main_0".equals(tag)) {
            return new TrtcvoiceroomActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtcvoiceroom_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCVOICEROOMDIALOGTOPUSERITEM: {
          if ("layout/trtcvoiceroom_dialog_top_user_item_0".equals(tag)) {
            return new TrtcvoiceroomDialogTopUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtcvoiceroom_dialog_top_user_item is invalid. Received: " + tag);
        }
        // Last case, constant 83; if a new layout is added, its case belongs in this switch as
        // well, or its root views will reach the final return null even though the table knows its
        // id.
        case  LAYOUT_TRTCVOICEROOMITEMSEATLAYOUT: {
          if ("layout/trtcvoiceroom_item_seat_layout_0".equals(tag)) {
            return new TrtcvoiceroomItemSeatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtcvoiceroom_item_seat_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in the table, because every case above returns or throws;
    // callers can then try other mappers for that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same forward lookup as the single-view method; an unknown id gives 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the tags of the other views in the array are
      // not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, an untagged first view of a known layout throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout with a tagged first view the method
      // continues to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that holder class's static
    // initializer, so its map is built on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag. Example: "layout/activity_bill_0" gives
    // R.layout.activity_bill, while "layout/activity_bill_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper of the data binding base adapters module, which ships with the data binding library
    // itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of a library module used for list adapters; layouts owned by that module are resolved
    // by it rather than by this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper of the chat UI library module; its layout ids are not in this class's tables, so only
    // this dependency can build bindings for them.
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. Being a separate nested class, its
   * static block runs only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five ids 0 to 4 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all"; the other names are the variable names declared in layouts, kept
      // here as plain strings.
      sKeys.put(0, "_all");
      // Ids 1 to 4 map to "data", "data1", "data2" and "data3"; convertBrIdToString returns these
      // names exactly as stored.
      sKeys.put(1, "data");
      sKeys.put(2, "data1");
      sKeys.put(3, "data2");
      sKeys.put(4, "data3");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId; it is initialized only on that
   * method's first call, so code that only calls getDataBinder never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 83 makes HashMap allocate a 128-slot table on the first put, with a resize
     * threshold of 96 at the default load factor of 0.75; the 83 entries below stay under 96, so
     * filling the map causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // The keys here must equal, character for character, the strings compared in getDataBinder;
      // changing one side alone makes getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_apply_worker_info_0", R.layout.activity_apply_worker_info);
      sKeys.put("layout/activity_apply_worker_select_game_0", R.layout.activity_apply_worker_select_game);
      sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chatroom_0", R.layout.activity_chatroom);
      sKeys.put("layout/activity_createchatroom_0", R.layout.activity_createchatroom);
      sKeys.put("layout/activity_edit_worker_info_0", R.layout.activity_edit_worker_info);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_choose_interest_0", R.layout.activity_login_choose_interest);
      sKeys.put("layout/activity_login_user_info_0", R.layout.activity_login_user_info);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // "layout/activity_main_v2_0" resolves to R.layout.activity_main_v2 and not to
      // activity_main; the two tags share a prefix, but HashMap compares whole strings.
      sKeys.put("layout/activity_main_v2_0", R.layout.activity_main_v2);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_safety_setting_0", R.layout.activity_safety_setting);
      sKeys.put("layout/activity_search_user_0", R.layout.activity_search_user);
      sKeys.put("layout/activity_searchskill_0", R.layout.activity_searchskill);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_skill_detail_0", R.layout.activity_skill_detail);
      sKeys.put("layout/activity_skill_discuss_0", R.layout.activity_skill_discuss);
      sKeys.put("layout/activity_skill_item_0", R.layout.activity_skill_item);
      sKeys.put("layout/activity_skill_manager_0", R.layout.activity_skill_manager);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_list_0", R.layout.activity_user_list);
      sKeys.put("layout/activity_userhomepage_0", R.layout.activity_userhomepage);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/dialog_edittext_0", R.layout.dialog_edittext);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chatlist_0", R.layout.fragment_chatlist);
      // The tag for fragment_chatlist1 is a distinct key from the one above it, so each chat list
      // layout resolves to its own resource id.
      sKeys.put("layout/fragment_chatlist1_0", R.layout.fragment_chatlist1);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_item_0", R.layout.fragment_home_item);
      sKeys.put("layout/fragment_order_item_0", R.layout.fragment_order_item);
      sKeys.put("layout/fragment_recreation_0", R.layout.fragment_recreation);
      sKeys.put("layout/fragment_recreation_item_0", R.layout.fragment_recreation_item);
      sKeys.put("layout/fragment_show_0", R.layout.fragment_show);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/item_apply_worker_info_0", R.layout.item_apply_worker_info);
      sKeys.put("layout/item_apply_worker_info_image_0", R.layout.item_apply_worker_info_image);
      sKeys.put("layout/item_bill_0", R.layout.item_bill);
      sKeys.put("layout/item_boss_center_0", R.layout.item_boss_center);
      sKeys.put("layout/item_bottom_pay_0", R.layout.item_bottom_pay);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_chat_tag_0", R.layout.item_chat_tag);
      sKeys.put("layout/item_chatroom_0", R.layout.item_chatroom);
      sKeys.put("layout/item_create_room_background_0", R.layout.item_create_room_background);
      sKeys.put("layout/item_dialog_filter_0", R.layout.item_dialog_filter);
      sKeys.put("layout/item_dialog_filter_item_0", R.layout.item_dialog_filter_item);
      sKeys.put("layout/item_dialog_home_filter_0", R.layout.item_dialog_home_filter);
      sKeys.put("layout/item_dynamic_discuss_0", R.layout.item_dynamic_discuss);
      sKeys.put("layout/item_dynamic_discuss_child_0", R.layout.item_dynamic_discuss_child);
      sKeys.put("layout/item_dynamic_image_0", R.layout.item_dynamic_image);
      sKeys.put("layout/item_dynamic_video_0", R.layout.item_dynamic_video);
      sKeys.put("layout/item_frag_me_fun_item_0", R.layout.item_frag_me_fun_item);
      sKeys.put("layout/item_frag_me_function_0", R.layout.item_frag_me_function);
      sKeys.put("layout/item_frag_me_top_0", R.layout.item_frag_me_top);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_list_item_0", R.layout.item_home_list_item);
      // Resolves the item_home_list_item2 tag; without this entry getLayoutId would return 0 for
      // it even though getDataBinder still accepts the same tag.
      sKeys.put("layout/item_home_list_item2_0", R.layout.item_home_list_item2);
      sKeys.put("layout/item_home_zhekou_0", R.layout.item_home_zhekou);
      sKeys.put("layout/item_home_zhekou_item_0", R.layout.item_home_zhekou_item);
      sKeys.put("layout/item_login_choose_interest_0", R.layout.item_login_choose_interest);
      sKeys.put("layout/item_my_order_0", R.layout.item_my_order);
      sKeys.put("layout/item_search_skill_item_0", R.layout.item_search_skill_item);
      sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
      sKeys.put("layout/item_searchskill_0", R.layout.item_searchskill);
      sKeys.put("layout/item_send_gift_item_0", R.layout.item_send_gift_item);
      sKeys.put("layout/item_skill_detail_discuss_0", R.layout.item_skill_detail_discuss);
      sKeys.put("layout/item_skill_discuss_0", R.layout.item_skill_discuss);
      sKeys.put("layout/item_skill_discuss_top_0", R.layout.item_skill_discuss_top);
      sKeys.put("layout/item_skill_manager_0", R.layout.item_skill_manager);
      sKeys.put("layout/item_skill_manager_item_0", R.layout.item_skill_manager_item);
      sKeys.put("layout/item_user_info_image_0", R.layout.item_user_info_image);
      sKeys.put("layout/item_userhomepage_skill_0", R.layout.item_userhomepage_skill);
      sKeys.put("layout/item_voiceroom_manager_0", R.layout.item_voiceroom_manager);
      sKeys.put("layout/item_voiceroom_rank_top_0", R.layout.item_voiceroom_rank_top);
      sKeys.put("layout/item_voiceroom_ranking_0", R.layout.item_voiceroom_ranking);
      sKeys.put("layout/item_voiceroom_user_0", R.layout.item_voiceroom_user);
      sKeys.put("layout/item_wallet_income_0", R.layout.item_wallet_income);
      // The last three tags resolve to the layouts that close the numbering at 81 to 83.
      sKeys.put("layout/trtcvoiceroom_activity_main_0", R.layout.trtcvoiceroom_activity_main);
      sKeys.put("layout/trtcvoiceroom_dialog_top_user_item_0", R.layout.trtcvoiceroom_dialog_top_user_item);
      // After this put the map holds one tag per layout in INTERNAL_LAYOUT_ID_LOOKUP; nothing
      // writes to it afterwards, so later reads always see the same contents.
      sKeys.put("layout/trtcvoiceroom_item_seat_layout_0", R.layout.trtcvoiceroom_item_seat_layout);
    }
  }
}
