/*
 * Declares the bindings for the skill-worker application, skill management, skill detail and its
 * reviews, the worker info form and the bottom pay item. Most classes only expose views by id. The
 * item bindings that carry data fill review, form-row and image views when bindings execute. The
 * apply and edit screens share one form class. Some item bindings carry no Binder companion, so
 * binderOf cannot resolve them.
 */
package com.tellerel.playwith.databinding

import android.view.View
import android.widget.*
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tellerel.playwith.R
import com.tellerel.playwith.beans.SkillPingjiaItem
import com.tellerel.playwith.utils.loadImage
import com.tellerel.playwith.view.worker.apply.Item
import com.zhpan.bannerview.BannerViewPager

/**
 * Nullable component type for the constructors below.
 */
private typealias Dc = DataBindingComponent?


abstract class ActivityApplyWorkerSelectGameBinding(c: Dc, r: View) : BaseBinding(c, r) {
    val titleView: View = v(R.id.titleView)
    val rvSkill: RecyclerView = v(R.id.rvSkill)
    companion object : Binder<ActivityApplyWorkerSelectGameBinding>(R.layout.activity_apply_worker_select_game)
}
class ActivityApplyWorkerSelectGameBindingImpl(c: Dc, r: View) : ActivityApplyWorkerSelectGameBinding(c, r)

abstract class ActivitySkillManagerBinding(c: Dc, r: View) : BaseBinding(c, r) {
    val titleView: View = v(R.id.titleView)
    val rvList: RecyclerView = v(R.id.rvList)
    companion object : Binder<ActivitySkillManagerBinding>(R.layout.activity_skill_manager)
}
class ActivitySkillManagerBindingImpl(c: Dc, r: View) : ActivitySkillManagerBinding(c, r)

/**
 * Has no Binder companion, so binderOf cannot resolve it. btnSwitch and the nested rvList are left
 * to callers.
 */
abstract class ItemSkillManagerBinding(c: Dc, r: View) : BaseBinding(c, r) {
    val tvName: TextView = v(R.id.tvName)
    val ivImage: ImageView = v(R.id.ivImage)
    val tvPrice: TextView = v(R.id.tvPrice)
    val btnSwitch: SwitchCompat = v(R.id.btnSwitch)
    val rvList: RecyclerView = v(R.id.rvList)
}
class ItemSkillManagerBindingImpl(c: Dc, r: View) : ItemSkillManagerBinding(c, r)

abstract class ItemSkillManagerItemBinding(c: Dc, r: View) : BaseBinding(c, r) {
    val tvName: TextView = v(R.id.tvName)
    val tvContent: TextView = v(R.id.tvContent)
}
class ItemSkillManagerItemBindingImpl(c: Dc, r: View) : ItemSkillManagerItemBinding(c, r)

abstract class ActivitySkillDetailBinding(c: Dc, r: View) : BaseBinding(c, r) {
    val titleView: View = v(R.id.titleView)
    /**
     * Pages are plain strings; the type argument is not checked at run time.
     */
    val bvpZizhi: BannerViewPager<String> = v(R.id.bvpZizhi)
    val tvEdit: TextView = v(R.id.tvEdit)
    val ll1: LinearLayout = v(R.id.ll1)
    val tvName: TextView = v(R.id.tvName)
    val tvContent: TextView = v(R.id.tvContent)
    val ivHead: ImageView = v(R.id.ivHead)
    val tvShowAll: TextView = v(R.id.tvShowAll)
    val rvList: RecyclerView = v(R.id.rvList)
    val tvBuy: TextView = v(R.id.tvBuy)
    val tvChat: TextView = v(R.id.tvChat)
    val tvManyiDu: TextView = v(R.id.tvManyiDu)
    val tvPingjia: TextView = v(R.id.tvPingjia)
    val rvDiscuss: RecyclerView = v(R.id.rvDiscuss)
    companion object : Binder<ActivitySkillDetailBinding>(R.layout.activity_skill_detail)
}
class ActivitySkillDetailBindingImpl(c: Dc, r: View) : ActivitySkillDetailBinding(c, r)

/**
 * Keeps its own mData instead of extending DataBinding. setData marks the binding dirty and
 * requests a rebind, and the Impl reads mData when bindings execute.
 */
abstract class ItemSkillDetailDiscussBinding(c: Dc, r: View) : BaseBinding(c, r) {
    protected var mData: SkillPingjiaItem? = null
    fun setData(data: SkillPingjiaItem?) { mData = data; invalidateAll() }
}
class ItemSkillDetailDiscussBindingImpl(c: Dc, r: View) : ItemSkillDetailDiscussBinding(c, r) {
    override fun executeBindings() {
        // super runs first, so the dirty flag is cleared before the views are filled. A null mData
        // leaves the views as they were.
        super.executeBindings()
        // Example: star 4 gives rating 4.0f. star keeps SkillPingjiaItem's default of 5 when the
        // value is absent from the data.
        mData?.let { v<TextView>(R.id.tvName).text = it.pet_name; v<TextView>(R.id.tvContent).text = it.content; v<RatingBar>(R.id.rbStar).rating = it.star.toFloat() }
    }
}

abstract class ActivitySkillDiscussBinding(c: Dc, r: View) : BaseBinding(c, r) {
    val titleView: View = v(R.id.titleView)
    val rvList: RecyclerView = v(R.id.rvList)
    companion object : Binder<ActivitySkillDiscussBinding>(R.layout.activity_skill_discuss)
}
class ActivitySkillDiscussBindingImpl(c: Dc, r: View) : ActivitySkillDiscussBinding(c, r)

abstract class ItemSkillDiscussBinding(c: Dc, r: View) : DataBinding<SkillPingjiaItem>(c, r) {
    /**
     * tvManyiDu is a RatingBar here, not a TextView as in ActivitySkillDetailBinding and
     * ItemSkillDiscussTopBinding, and bind leaves it unset.
     */
    val tvManyiDu: RatingBar = v(R.id.tvManyiDu)
}
class ItemSkillDiscussBindingImpl(c: Dc, r: View) : ItemSkillDiscussBinding(c, r) {
    /**
     * Example: pet_name "A" and time "10:00" show "A  10:00" in tvName, with two spaces between
     * them.
     */
    override fun SkillPingjiaItem.bind() { image(R.id.ivHead, face); text(R.id.tvName, "$pet_name  $time"); text(R.id.tvContent, content) }
}

abstract class ItemSkillDiscussTopBinding(c: Dc, r: View) : BaseBinding(c, r) {
    val tvManyiDu: TextView = v(R.id.tvManyiDu)
    val tvFuwu: TextView = v(R.id.tvFuwu)
    val tvPingjia: TextView = v(R.id.tvPingjia)
}
class ItemSkillDiscussTopBindingImpl(c: Dc, r: View) : ItemSkillDiscussTopBinding(c, r)

abstract class ItemDialogFilterItemBinding(c: Dc, r: View) : BaseBinding(c, r) {
    val tvName: TextView = v(R.id.tvName)
}
class ItemDialogFilterItemBindingImpl(c: Dc, r: View) : ItemDialogFilterItemBinding(c, r)

class DialogApplyWorkerInfoSelectorBinding(private val rootView: LinearLayout) : ViewBinding {
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val rvList: RecyclerView = rootView.findViewById(R.id.rvList)
    val tvSave: TextView = rootView.findViewById(R.id.tvSave)
    override fun getRoot() = rootView
    companion object : Binder<DialogApplyWorkerInfoSelectorBinding>(R.layout.dialog_apply_worker_info_selector) {
        /**
         * Wraps the view directly, without DataBindingUtil; the cast requires a LinearLayout root.
         */
        override fun bind(view: View) = DialogApplyWorkerInfoSelectorBinding(view as LinearLayout)
    }
}

/** The form of apply and edit. */
abstract class WorkerInfoFormBinding(c: Dc, r: View) : BaseBinding(c, r) {
    /**
     * Shared by the apply and edit screens, which each look up these same ids under their own
     * layout. A view added here is looked up in both layouts.
     */
    val titleView: View = v(R.id.titleView)
    val tvName: TextView = v(R.id.tvName)
    val rvList: RecyclerView = v(R.id.rvList)
    val etPrice: EditText = v(R.id.etPrice)
    val etSummary: EditText = v(R.id.etSummary)
    val tvImgCount: TextView = v(R.id.tvImgCount)
    val rvImage: RecyclerView = v(R.id.rvImage)
    val etImage: EditText = v(R.id.etImage)
    val tvAddImage: TextView = v(R.id.tvAddImage)
    val tvSubmit: TextView = v(R.id.tvSubmit)
}

/**
 * Differs from the edit binding only by its layout; both inherit every view of
 * WorkerInfoFormBinding.
 */
abstract class ActivityApplyWorkerInfoBinding(c: Dc, r: View) : WorkerInfoFormBinding(c, r) {
    companion object : Binder<ActivityApplyWorkerInfoBinding>(R.layout.activity_apply_worker_info)
}
class ActivityApplyWorkerInfoBindingImpl(c: Dc, r: View) : ActivityApplyWorkerInfoBinding(c, r)

abstract class ActivityEditWorkerInfoBinding(c: Dc, r: View) : WorkerInfoFormBinding(c, r) {
    companion object : Binder<ActivityEditWorkerInfoBinding>(R.layout.activity_edit_worker_info)
}
class ActivityEditWorkerInfoBindingImpl(c: Dc, r: View) : ActivityEditWorkerInfoBinding(c, r)

/**
 * Has no Binder companion; its Impl fills tvName and tvContent from an Item.
 */
abstract class ItemApplyWorkerInfoBinding(c: Dc, r: View) : DataBinding<Item>(c, r)
class ItemApplyWorkerInfoBindingImpl(c: Dc, r: View) : ItemApplyWorkerInfoBinding(c, r) {
    /**
     * An empty content shows the fixed placeholder "请选择" instead of a blank row. Any non-empty
     * content, even spaces, is shown as it is.
     */
    override fun Item.bind() { text(R.id.tvName, name); text(R.id.tvContent, content.ifEmpty { "请选择" }) }
}

abstract class ItemApplyWorkerInfoImageBinding(c: Dc, r: View) : DataBinding<String>(c, r)
class ItemApplyWorkerInfoImageBindingImpl(c: Dc, r: View) : ItemApplyWorkerInfoImageBinding(c, r) {
    /**
     * The layout's root must be the ImageView itself, or the cast throws. The string is the image
     * address passed to loadImage.
     */
    override fun String.bind() = (root as ImageView).loadImage(this)
}

abstract class ItemBottomPayBinding(c: Dc, r: View) : BaseBinding(c, r) {
    val tvName: TextView = v(R.id.tvName)
    val tvMinus: TextView = v(R.id.tvMinus)
    /**
     * Exposes minus, plus and pay buttons but holds no count or price state; counting is left to
     * the code that uses it.
     */
    val tvPlus: TextView = v(R.id.tvPlus)
    val tvPay: TextView = v(R.id.tvPay)
    companion object : Binder<ItemBottomPayBinding>(R.layout.item_bottom_pay)
}
class ItemBottomPayBindingImpl(c: Dc, r: View) : ItemBottomPayBinding(c, r)
