/*
 * Binds each post row through data binding, with one provider per item type: type 1 uses the image
 * layout and type 2 the video layout.
 */
package com.tellerel.playwith.view.main.child.show.provider

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.beans.Dynamic
import com.tellerel.playwith.databinding.DataBinding

/** Post rows: type 1 images, type 2 video (bound and tapped in their bindings). */
open class DynamicImageProvider(override val itemViewType: Int = 1, override val layoutId: Int = R.layout.item_dynamic_image) : BaseItemProvider<Dynamic>() {
    override fun convert(helper: BaseViewHolder, item: Dynamic) {
        // DataBindingUtil.bind reuses the binding already on a recycled row or creates one, and
        // the post is then set as its data.
        DataBindingUtil.bind<DataBinding<Dynamic>>(helper.itemView)?.data = item
    }
}

class DynamicVideoProvider : DynamicImageProvider(2, R.layout.item_dynamic_video)
