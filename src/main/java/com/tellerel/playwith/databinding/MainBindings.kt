/*
 * Declares the bindings for the main tabs, the home list, search, skill search, the user home
 * page, the user tab and post items. The abstract classes find views by id and expose them. The
 * Impl subclasses of data bindings fill their views from data when bindings execute, and the
 * shared player helper fills head image, name and age for player rows. Posts come as image or
 * video items, and each wires a click on its picture.
 */
package com.tellerel.playwith.databinding

import android.app.Activity
import android.view.*
import android.widget.*
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tellerel.playwith.R
import com.tellerel.playwith.beans.Dynamic
import com.tellerel.playwith.beans.SkillInfo
import com.tellerel.playwith.utils.loadImage
import com.tellerel.playwith.view.main.child.home.child.data.HomeItemData
import com.tellerel.playwith.view.main.child.user.UserFragmentData
import unnamed.reviewImage

/**
 * Nullable component type, shortened for the many constructors below; each binding passes it to
 * BaseBinding unchanged.
 */
private typealias C = DataBindingComponent?

private fun DataBinding<HomeItemData>.player(d: HomeItemData) {
    // Fills the views that every player row shares: ivHead from face, tvName from pet_name and
    // tvAge from age. Each layout that uses this helper needs those ids.
    image(R.id.ivHead, d.face); text(R.id.tvName, d.pet_name); text(R.id.tvAge, d.age)
}

abstract class ActivityMainBinding(c: C, r: View) : BaseBinding(c, r) {
    /**
     * The tabs are in fixed order home, recreation, chat, user, so index 0 is tvHome and index 3
     * is tvUser.
     */
    val tabs = listOf<TextView>(v(R.id.tvHome), v(R.id.tvRecreation), v(R.id.tvChat), v(R.id.tvUser))
    companion object : Binder<ActivityMainBinding>(R.layout.activity_main)
}
class ActivityMainBindingImpl(c: C, r: View) : ActivityMainBinding(c, r)

abstract class FragmentHomeBinding(c: C, r: View) : BaseBinding(c, r) {
    val viewPager: ViewPager2 = v(R.id.viewPager)
    val tabLayout: TabLayout = v(R.id.tabLayout)
    val ivMore: View = v(R.id.ivMore)
    val tvSearch: View = v(R.id.tvSearch)
    companion object : Binder<FragmentHomeBinding>(R.layout.fragment_home)
}
class FragmentHomeBindingImpl(c: C, r: View) : FragmentHomeBinding(c, r)

class ItemHomeTabBinding(private val rootView: TextView) : ViewBinding {
    override fun getRoot() = rootView
    companion object : Binder<ItemHomeTabBinding>(R.layout.item_home_tab) {
        /**
         * The layout's root must itself be a TextView. The binding has no other views, and the
         * cast throws if the root is anything else.
         */
        override fun bind(view: View) = ItemHomeTabBinding(view as TextView)
    }
}

abstract class FragmentHomeItemBinding(c: C, r: View) : BaseBinding(c, r) {
    /**
     * The layout's root is the list itself. This cast fails at construction if fragment_home_item
     * ever gets a wrapper view.
     */
    val rvList = r as RecyclerView
    companion object : Binder<FragmentHomeItemBinding>(R.layout.fragment_home_item)
}
class FragmentHomeItemBindingImpl(c: C, r: View) : FragmentHomeItemBinding(c, r)

abstract class ItemHomeListItemBinding(c: C, r: View) : DataBinding<HomeItemData>(c, r) {
    companion object : Binder<ItemHomeListItemBinding>(R.layout.item_home_list_item)
}
class ItemHomeListItemBindingImpl(c: C, r: View) : ItemHomeListItemBinding(c, r) {
    override fun HomeItemData.bind() {
        player(this)
        text(R.id.tvSkill, skill)
        // Example: price "30" shows "¥30". A blank price such as "" or " " shows nothing rather
        // than a bare ¥.
        text(R.id.tvPrice, if (price.isBlank()) "" else "¥$price")
        // Only gender "0" gets the woman icon. Every other value, including an empty one, gets the
        // man icon, drawn to the left of tvAge's text.
        v<TextView>(R.id.tvAge).setCompoundDrawablesWithIntrinsicBounds(if (gender == "0") R.drawable.ic_woman else R.drawable.ic_man, 0, 0, 0)
    }
}

abstract class ActivitySearchUserBinding(c: C, r: View) : BaseBinding(c, r) {
    val ivBack: View = v(R.id.ivBack)
    val etSearch: EditText = v(R.id.etSearch)
    val rvSkill: RecyclerView = v(R.id.rvSkill)
    val tvTitle: TextView = v(R.id.tvTitle)
    companion object : Binder<ActivitySearchUserBinding>(R.layout.activity_search_user)
}
class ActivitySearchUserBindingImpl(c: C, r: View) : ActivitySearchUserBinding(c, r)

abstract class ItemSearchUserBinding(c: C, r: View) : DataBinding<HomeItemData>(c, r) {
    val tvDesc: TextView = v(R.id.tvDesc)
    val tvFollow: TextView = v(R.id.tvFollow)
    val tvAge: TextView = v(R.id.tvAge)
    companion object : Binder<ItemSearchUserBinding>(R.layout.item_search_user)
}
class ItemSearchUserBindingImpl(c: C, r: View) : ItemSearchUserBinding(c, r) {
    /**
     * Fills only the shared player views; tvDesc and tvFollow are exposed but not set here.
     */
    override fun HomeItemData.bind() = player(this)
}

abstract class ActivitySearchskillBinding(c: C, r: View) : BaseBinding(c, r) {
    val titleView: View = v(R.id.titleView)
    val rvList: RecyclerView = v(R.id.rvList)
    companion object : Binder<ActivitySearchskillBinding>(R.layout.activity_searchskill)
}
class ActivitySearchskillBindingImpl(c: C, r: View) : ActivitySearchskillBinding(c, r)

abstract class ItemSearchskillBinding(c: C, r: View) : DataBinding<String>(c, r) {
    val rvList: RecyclerView = v(R.id.rvList)
    companion object : Binder<ItemSearchskillBinding>(R.layout.item_searchskill)
}
class ItemSearchskillBindingImpl(c: C, r: View) : ItemSearchskillBinding(c, r) {
    /**
     * The data is the section title itself; the nested rvList holding the skills is not touched
     * here.
     */
    override fun String.bind() = text(R.id.tvName, this)
}

abstract class ItemSearchSkillItemBinding(c: C, r: View) : DataBinding<SkillInfo>(c, r) {
    companion object : Binder<ItemSearchSkillItemBinding>(R.layout.item_search_skill_item)
}
class ItemSearchSkillItemBindingImpl(c: C, r: View) : ItemSearchSkillItemBinding(c, r) {
    override fun SkillInfo.bind() { text(R.id.tvName, name); image(R.id.ivIcon, icon) }
}

abstract class ActivityUserhomepageBinding(c: C, r: View) : BaseBinding(c, r) {
    val ivBack: View = v(R.id.ivBack)
    val ivHead: ImageView = v(R.id.ivHead)
    val tvName: TextView = v(R.id.tvName)
    val tvAge: TextView = v(R.id.tvAge)
    val tvStatus: TextView = v(R.id.tvStatus)
    val ivStatus: View = v(R.id.ivStatus)
    val tvAddress: TextView = v(R.id.tvAddress)
    val tvFans: TextView = v(R.id.tvFans)
    val tvFuwu: TextView = v(R.id.tvFuwu)
    val tvManyi: TextView = v(R.id.tvManyi)
    val tvId: TextView = v(R.id.tvId)
    val tvDesc: TextView = v(R.id.tvDesc)
    val tvChat: View = v(R.id.tvChat)
    val tv2: View = v(R.id.tv2)
    val rvSkill: RecyclerView = v(R.id.rvSkill)
    val ll1: View = v(R.id.ll1)
    val tvGuanzhu: TextView = v(R.id.tvGuanzhu)
    val tv3: View = v(R.id.tv3)
    val rvDynamic: RecyclerView = v(R.id.rvDynamic)
    companion object : Binder<ActivityUserhomepageBinding>(R.layout.activity_userhomepage)
}
class ActivityUserhomepageBindingImpl(c: C, r: View) : ActivityUserhomepageBinding(c, r)

abstract class ItemUserhomepageSkillBinding(c: C, r: View) : DataBinding<SkillInfo>(c, r) {
    val tvDesc: TextView = v(R.id.tvDesc)
    val tvBuy: View = v(R.id.tvBuy)
    /**
     * A setData form of the data property. Assigning data marks the binding dirty and requests a
     * rebind.
     */
    fun setData(d: SkillInfo?) { data = d }
    companion object : Binder<ItemUserhomepageSkillBinding>(R.layout.item_userhomepage_skill)
}
class ItemUserhomepageSkillBindingImpl(c: C, r: View) : ItemUserhomepageSkillBinding(c, r) {
    /**
     * Example: price "50" and unit "h" show "50元/h" in tvPrice.
     */
    override fun SkillInfo.bind() { image(R.id.ivIcon, icon); text(R.id.tvName, name); text(R.id.tvPrice, "${price}元/$unit") }
}

abstract class FragmentChatBinding(c: C, r: View) : BaseBinding(c, r) {
    companion object : Binder<FragmentChatBinding>(R.layout.fragment_chat)
}
class FragmentChatBindingImpl(c: C, r: View) : FragmentChatBinding(c, r)

/**
 * Several views are exposed only as View, so callers can set click listeners on them but not text.
 */
abstract class FragmentUserBinding(c: C, r: View) : DataBinding<UserFragmentData>(c, r) {
    val tvName: View = v(R.id.tvName)
    val tvHomePage: View = v(R.id.tvHomePage)
    val tvSkillManager: View = v(R.id.tvSkillManager)
    val tvApply: View = v(R.id.tvApply)
    val tvSetting: View = v(R.id.tvSetting)
    companion object : Binder<FragmentUserBinding>(R.layout.fragment_user)
}
class FragmentUserBindingImpl(c: C, r: View) : FragmentUserBinding(c, r) {
    override fun UserFragmentData.bind() {
        // A blank face clears any image left by earlier data instead of loading an empty address.
        v<ImageView>(R.id.ivHead).run { if (face.isBlank()) setImageDrawable(null) else loadImage(face) }
        text(R.id.tvName, pet_name)
        // Example: fans 12 and follow 3 give "12 粉丝  3 关注".
        text(R.id.tvFans, "$fans 粉丝  $follow 关注")
    }
}

abstract class ItemDynamicImageBinding(c: C, r: View) : DataBinding<Dynamic>(c, r) {
    companion object : Binder<ItemDynamicImageBinding>(R.layout.item_dynamic_image)
}
class ItemDynamicImageBindingImpl(c: C, r: View) : ItemDynamicImageBinding(c, r) {
    override fun Dynamic.bind() {
        text(R.id.tvContent, content)
        text(R.id.tvTime, time)
        // Only the first image is loaded as the thumbnail; an empty list loads nothing here.
        images.firstOrNull()?.let { image(R.id.ivImage, it) }
        // A tap opens reviewImage with the whole image list, starting at index 0 whichever image
        // is shown.
        v<View>(R.id.ivImage).setOnClickListener { reviewImage(root.context, images, 0) }
    }
}

abstract class ItemDynamicVideoBinding(c: C, r: View) : DataBinding<Dynamic>(c, r) {
    companion object : Binder<ItemDynamicVideoBinding>(R.layout.item_dynamic_video)
}
class ItemDynamicVideoBindingImpl(c: C, r: View) : ItemDynamicVideoBinding(c, r) {
    override fun Dynamic.bind() {
        text(R.id.tvContent, content)
        text(R.id.tvTime, time)
        image(R.id.ivCover, cover)
        // root.context must be an Activity for this cast. A binding inflated with a wrapped
        // context throws ClassCastException on tap.
        v<View>(R.id.ivCover).setOnClickListener { GSYVideoManager.fullScreen.add(root.context as Activity) }
    }
}
