/*
 * Binds one skill review row in a multi-type list: the data binding is attached to the row view
 * once, when its holder is created, and each later bind fetches it back from the holder to refresh
 * the row's content.
 */
package com.tellerel.playwith.view.worker.skillDiscuss.providers

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.beans.SkillPingjiaItem
import com.tellerel.playwith.databinding.ItemSkillDiscussBinding

class SkillDiscussItemProvider(override val itemViewType: Int = 1, override val layoutId: Int = R.layout.item_skill_discuss) : BaseItemProvider<SkillPingjiaItem>() {
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemSkillDiscussBinding>(viewHolder.itemView)
    }
    override fun convert(helper: BaseViewHolder, item: SkillPingjiaItem) {
        // If no binding was attached to this holder, the safe call skips the whole bind and the
        // row keeps its old content.
        helper.getBinding<ItemSkillDiscussBinding>()?.run {
            data=item
            tvManyiDu.rating=item.star.toFloat()
        }
    }
}
