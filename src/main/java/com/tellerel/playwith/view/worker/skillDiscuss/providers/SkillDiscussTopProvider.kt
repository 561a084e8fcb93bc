/*
 * Binds the header row of the skill review list, registered as view type 0 against the review
 * rows' type 1. The binding is attached once per holder, and every bind fills the three text
 * fields from the summary object held in top.
 */
package com.tellerel.playwith.view.worker.skillDiscuss.providers

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.beans.SkillPingjiaItem
import com.tellerel.playwith.beans.SkillPingjiaTop
import com.tellerel.playwith.databinding.ItemSkillDiscussTopBinding

class SkillDiscussTopProvider(var top: SkillPingjiaTop, override val itemViewType:Int =0,override val layoutId:Int = R.layout.item_skill_discuss_top) : BaseItemProvider<SkillPingjiaItem>() {
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemSkillDiscussTopBinding>(viewHolder.itemView)
    }
    /**
     * The item argument is ignored, so assigning a new top only shows up after this row is bound
     * again.
     */
    override fun convert(helper: BaseViewHolder, item: SkillPingjiaItem) {
        helper.getBinding<ItemSkillDiscussTopBinding>()?.run {
            tvManyiDu.text=top.haoping
            tvFuwu.text=top.note2
            tvPingjia.text=top.note1
        }
    }
}
