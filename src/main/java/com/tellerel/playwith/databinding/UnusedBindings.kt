/*
 * Declares one binding type for each of a set of layouts, all built the same way. Each type is an
 * abstract class that extends BaseBinding and passes its nullable DataBindingComponent and root
 * view through unchanged. Its companion object is a Binder typed to that class and given that
 * layout's resource id, so a call written on the class name resolves to that companion and the
 * layout it stands for is fixed by the Binder argument. Each abstract class is followed by an Impl
 * subclass that adds nothing. None of these types holds state of its own.
 */
package com.tellerel.playwith.databinding

import android.view.View
import androidx.databinding.DataBindingComponent as C
import com.tellerel.playwith.R

// Bindings of the layouts that no screen of the app shows yet: an empty root each.
abstract class ActivityBillBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ActivityBillBinding>(R.layout.activity_bill) }
/**
 * The concrete form of ActivityBillBinding; the abstract base cannot be instantiated, so this is
 * the class to construct, with the same two arguments the base hands to BaseBinding.
 */
class ActivityBillBindingImpl(c: C?, r: View) : ActivityBillBinding(c, r)
/**
 * Every pair from here on repeats the pattern above. When adding one, the Binder type argument
 * must be the class itself and the R.layout id must be the layout the class is named after, or the
 * companion is typed to, or pointed at, the wrong layout.
 */
abstract class ActivityChatroomBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ActivityChatroomBinding>(R.layout.activity_chatroom) }
class ActivityChatroomBindingImpl(c: C?, r: View) : ActivityChatroomBinding(c, r)
abstract class ActivityMainV2Binding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ActivityMainV2Binding>(R.layout.activity_main_v2) }
class ActivityMainV2BindingImpl(c: C?, r: View) : ActivityMainV2Binding(c, r)
abstract class ActivityMyOrderBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ActivityMyOrderBinding>(R.layout.activity_my_order) }
class ActivityMyOrderBindingImpl(c: C?, r: View) : ActivityMyOrderBinding(c, r)
abstract class ActivityRealNameBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ActivityRealNameBinding>(R.layout.activity_real_name) }
class ActivityRealNameBindingImpl(c: C?, r: View) : ActivityRealNameBinding(c, r)
abstract class ActivitySkillItemBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ActivitySkillItemBinding>(R.layout.activity_skill_item) }
class ActivitySkillItemBindingImpl(c: C?, r: View) : ActivitySkillItemBinding(c, r)
abstract class ActivityUserInfoBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ActivityUserInfoBinding>(R.layout.activity_user_info) }
class ActivityUserInfoBindingImpl(c: C?, r: View) : ActivityUserInfoBinding(c, r)
abstract class ActivityUserListBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ActivityUserListBinding>(R.layout.activity_user_list) }
class ActivityUserListBindingImpl(c: C?, r: View) : ActivityUserListBinding(c, r)
abstract class ActivityWalletBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ActivityWalletBinding>(R.layout.activity_wallet) }
class ActivityWalletBindingImpl(c: C?, r: View) : ActivityWalletBinding(c, r)
abstract class DialogEdittextBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<DialogEdittextBinding>(R.layout.dialog_edittext) }
class DialogEdittextBindingImpl(c: C?, r: View) : DialogEdittextBinding(c, r)
/**
 * fragment_chatlist and fragment_chatlist1 are separate layouts, so these two bindings are
 * unrelated types and cannot stand in for each other, even though both are empty.
 */
abstract class FragmentChatlistBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<FragmentChatlistBinding>(R.layout.fragment_chatlist) }
class FragmentChatlistBindingImpl(c: C?, r: View) : FragmentChatlistBinding(c, r)
abstract class FragmentChatlist1Binding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<FragmentChatlist1Binding>(R.layout.fragment_chatlist1) }
class FragmentChatlist1BindingImpl(c: C?, r: View) : FragmentChatlist1Binding(c, r)
abstract class FragmentOrderItemBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<FragmentOrderItemBinding>(R.layout.fragment_order_item) }
class FragmentOrderItemBindingImpl(c: C?, r: View) : FragmentOrderItemBinding(c, r)
abstract class FragmentShowBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<FragmentShowBinding>(R.layout.fragment_show) }
class FragmentShowBindingImpl(c: C?, r: View) : FragmentShowBinding(c, r)
/**
 * ItemBillBinding and ActivityBillBinding, like ItemMyOrderBinding and ActivityMyOrderBinding
 * further down, are unrelated classes, each tied only to its own layout id.
 */
abstract class ItemBillBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemBillBinding>(R.layout.item_bill) }
class ItemBillBindingImpl(c: C?, r: View) : ItemBillBinding(c, r)
abstract class ItemBossCenterBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemBossCenterBinding>(R.layout.item_boss_center) }
class ItemBossCenterBindingImpl(c: C?, r: View) : ItemBossCenterBinding(c, r)
abstract class ItemChatBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemChatBinding>(R.layout.item_chat) }
class ItemChatBindingImpl(c: C?, r: View) : ItemChatBinding(c, r)
abstract class ItemDialogFilterBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemDialogFilterBinding>(R.layout.item_dialog_filter) }
class ItemDialogFilterBindingImpl(c: C?, r: View) : ItemDialogFilterBinding(c, r)
abstract class ItemDialogHomeFilterBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemDialogHomeFilterBinding>(R.layout.item_dialog_home_filter) }
class ItemDialogHomeFilterBindingImpl(c: C?, r: View) : ItemDialogHomeFilterBinding(c, r)
abstract class ItemDynamicDiscussBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemDynamicDiscussBinding>(R.layout.item_dynamic_discuss) }
class ItemDynamicDiscussBindingImpl(c: C?, r: View) : ItemDynamicDiscussBinding(c, r)
abstract class ItemDynamicDiscussChildBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemDynamicDiscussChildBinding>(R.layout.item_dynamic_discuss_child) }
class ItemDynamicDiscussChildBindingImpl(c: C?, r: View) : ItemDynamicDiscussChildBinding(c, r)
abstract class ItemFragMeFunItemBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemFragMeFunItemBinding>(R.layout.item_frag_me_fun_item) }
class ItemFragMeFunItemBindingImpl(c: C?, r: View) : ItemFragMeFunItemBinding(c, r)
abstract class ItemFragMeFunctionBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemFragMeFunctionBinding>(R.layout.item_frag_me_function) }
class ItemFragMeFunctionBindingImpl(c: C?, r: View) : ItemFragMeFunctionBinding(c, r)
abstract class ItemFragMeTopBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemFragMeTopBinding>(R.layout.item_frag_me_top) }
class ItemFragMeTopBindingImpl(c: C?, r: View) : ItemFragMeTopBinding(c, r)
abstract class ItemHomeBannerBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemHomeBannerBinding>(R.layout.item_home_banner) }
class ItemHomeBannerBindingImpl(c: C?, r: View) : ItemHomeBannerBinding(c, r)
abstract class ItemHomeListItem2Binding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemHomeListItem2Binding>(R.layout.item_home_list_item2) }
class ItemHomeListItem2BindingImpl(c: C?, r: View) : ItemHomeListItem2Binding(c, r)
abstract class ItemHomeZhekouBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemHomeZhekouBinding>(R.layout.item_home_zhekou) }
class ItemHomeZhekouBindingImpl(c: C?, r: View) : ItemHomeZhekouBinding(c, r)
abstract class ItemHomeZhekouItemBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemHomeZhekouItemBinding>(R.layout.item_home_zhekou_item) }
class ItemHomeZhekouItemBindingImpl(c: C?, r: View) : ItemHomeZhekouItemBinding(c, r)
abstract class ItemMyOrderBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemMyOrderBinding>(R.layout.item_my_order) }
class ItemMyOrderBindingImpl(c: C?, r: View) : ItemMyOrderBinding(c, r)
abstract class ItemSendGiftItemBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemSendGiftItemBinding>(R.layout.item_send_gift_item) }
class ItemSendGiftItemBindingImpl(c: C?, r: View) : ItemSendGiftItemBinding(c, r)
abstract class ItemUserInfoImageBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemUserInfoImageBinding>(R.layout.item_user_info_image) }
class ItemUserInfoImageBindingImpl(c: C?, r: View) : ItemUserInfoImageBinding(c, r)
abstract class ItemVoiceroomManagerBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemVoiceroomManagerBinding>(R.layout.item_voiceroom_manager) }
class ItemVoiceroomManagerBindingImpl(c: C?, r: View) : ItemVoiceroomManagerBinding(c, r)
abstract class ItemVoiceroomRankTopBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemVoiceroomRankTopBinding>(R.layout.item_voiceroom_rank_top) }
class ItemVoiceroomRankTopBindingImpl(c: C?, r: View) : ItemVoiceroomRankTopBinding(c, r)
abstract class ItemVoiceroomRankingBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemVoiceroomRankingBinding>(R.layout.item_voiceroom_ranking) }
class ItemVoiceroomRankingBindingImpl(c: C?, r: View) : ItemVoiceroomRankingBinding(c, r)
abstract class ItemVoiceroomUserBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemVoiceroomUserBinding>(R.layout.item_voiceroom_user) }
class ItemVoiceroomUserBindingImpl(c: C?, r: View) : ItemVoiceroomUserBinding(c, r)
abstract class ItemWalletIncomeBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemWalletIncomeBinding>(R.layout.item_wallet_income) }
class ItemWalletIncomeBindingImpl(c: C?, r: View) : ItemWalletIncomeBinding(c, r)
/**
 * The only binding whose layout name carries the trtcvoiceroom prefix; it is built exactly like
 * the others.
 */
abstract class TrtcvoiceroomDialogTopUserItemBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<TrtcvoiceroomDialogTopUserItemBinding>(R.layout.trtcvoiceroom_dialog_top_user_item) }
class TrtcvoiceroomDialogTopUserItemBindingImpl(c: C?, r: View) : TrtcvoiceroomDialogTopUserItemBinding(c, r)
