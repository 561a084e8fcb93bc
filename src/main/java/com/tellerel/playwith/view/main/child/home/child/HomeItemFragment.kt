/*
 * Shows one home title's players. It requests page 1 at start and the next page each time the list
 * is scrolled to its bottom while pages remain. The title id comes from the "id" argument set by
 * newInstance.
 */
package com.tellerel.playwith.view.main.child.home.child

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseFragment
import com.tellerel.playwith.databinding.FragmentHomeItemBinding
import com.tellerel.playwith.databinding.ItemHomeListItemBinding
import com.tellerel.playwith.http.requests.HomeRequest
import com.tellerel.playwith.utils.emptyView
import com.tellerel.playwith.view.main.child.home.child.data.HomeItemData
import com.tellerel.playwith.view.user.homepage.UserHomePageActivity

/** The players of one home title, paged at the end of the list. */
class HomeItemFragment : BaseFragment<FragmentHomeItemBinding>() {
    private var p = 0
    /**
     * Highest page the server reported; p < maxP allows another load.
     */
    private var maxP = 1
    private val adapter = object : BaseQuickAdapter<HomeItemData, BaseDataBindingHolder<ItemHomeListItemBinding>>(R.layout.item_home_list_item) {
        override fun convert(holder: BaseDataBindingHolder<ItemHomeListItemBinding>, item: HomeItemData) {
            holder.dataBinding?.data = item
            // Tapping a player opens their home page by live_uid.
            holder.itemView.setOnClickListener { UserHomePageActivity.start(context, item.live_uid) }
        }
    }

    override fun FragmentHomeItemBinding.initView() {
        rvList.adapter = adapter
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Only fires at the bottom with pages left; for example, with max 3 it loads 2,
                // then 3, and stops once p equals 3.
                if (!rv.canScrollVertically(1) && p < maxP) load(p + 1)
            }
        })
        load(1)
    }

    private fun load(page: Int) {
        // p moves to the requested page before the answer arrives.
        p = page
        maxP = 0 // no further page until this one is in
        HomeRequest.homeList(requireArguments().getString("id", ""), page) { list, _, max ->
            maxP = max
            // Later pages are appended; page 1 replaces the list and sets the empty view shown
            // when it comes back empty.
            if (page > 1) adapter.addData(list) else {
                adapter.setEmptyView(requireContext().emptyView("暂无陪玩"))
                adapter.setList(list)
            }
        }
    }

    companion object {
        fun newInstance(id: String) = HomeItemFragment().apply { arguments = bundleOf("id" to id) }
    }
}
