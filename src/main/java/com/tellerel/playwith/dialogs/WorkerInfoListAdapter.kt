/*
 * Binds each string of a list into the filter-item layout and treats a leading "#" as a selection
 * marker. A marked string is shown without the marker, in one text and background-tint colour
 * pair. An unmarked string is shown as it is, in another pair.
 */
package com.tellerel.playwith.dialogs

import android.content.res.ColorStateList
import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.databinding.ItemDialogFilterItemBinding

class WorkerInfoListAdapter(beans: ArrayList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemDialogFilterItemBinding>>(
        R.layout.item_dialog_filter_item,
        beans
    ){
    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogFilterItemBinding>,
        item: String
    ) {
        // When the holder has no data binding, the item is left unbound.
        holder.dataBinding?.apply {
            // a leading "#" marks a selected item
            if(item.startsWith("#")){
                // Only the first character is dropped, so "#A" shows "A" and a lone "#" shows
                // empty text.
                tvName.text=item.substring(1)
                tvName.setTextColor(Color.parseColor("#BB3DFF"))
                tvName.backgroundTintList=ColorStateList.valueOf(Color.parseColor("#ECCAFF"))
            }else{
                tvName.text=item
                tvName.setTextColor(Color.parseColor("#333333"))
                tvName.backgroundTintList=ColorStateList.valueOf(Color.parseColor("#F6F7F9"))
            }
        }
    }

}
