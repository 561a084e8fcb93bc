/*
 * Builds the voice-room tab: a banner fed by roomsSlide, and a tab strip with one ViewPager2 page
 * per interest from recreationInterest. Each page is a RecreationItemFragment that reads the
 * interest id from its "id" argument and pages its room list as the user scrolls. Tapping a room
 * opens VoiceRoomActivity with the room id under "room_id".
 */
package com.tellerel.playwith.view.main.child.recreation

import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseFragment
import com.tellerel.playwith.beans.ChatRoom
import com.tellerel.playwith.beans.Nav
import com.tellerel.playwith.databinding.FragmentRecreationBinding
import com.tellerel.playwith.databinding.FragmentRecreationItemBinding
import com.tellerel.playwith.http.requests.RecreationRequest
import com.tellerel.playwith.utils.emptyView
import com.tellerel.playwith.utils.isLogin
import com.tellerel.playwith.utils.loadImage
import com.tellerel.playwith.view.chatroom.create.CreateChatRoomActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomActivity
import com.zhpan.bannerview.BaseBannerAdapter
import info.dornezo.appshare.utils.anko.startActivity

/** MainActivity's voice-room tab: banner, then a room list per interest. */
class RecreationFragment : BaseFragment<FragmentRecreationBinding>() {
    override fun FragmentRecreationBinding.initView() {
        // Creating a room goes through isLogin, with the create screen as its block.
        tvCreate.setOnClickListener { requireActivity().isLogin { startActivity<CreateChatRoomActivity>() } }
        banner.setLifecycleRegistry(viewLifecycleOwner.lifecycle).setAdapter(object : BaseBannerAdapter<Nav>() {
            override fun getLayoutId(viewType: Int) = R.layout.item_recreation_banner
            override fun bindData(holder: com.zhpan.bannerview.BaseViewHolder<Nav>, data: Nav, position: Int, pageSize: Int) {
                holder.findViewById<ImageView>(R.id.image).loadImage(data.image)
                holder.findViewById<TextView>(R.id.tvName).text = data.name
            }
        })
        RecreationRequest.roomsSlide(requireContext()) { banner.create(it) }
        // The tabs arrive asynchronously, so the callback checks isAdded before building a pager
        // on this fragment.
        RecreationRequest.recreationInterest(1) { tabs ->
            if (!isAdded) return@recreationInterest
            viewPager.adapter = object : FragmentStateAdapter(this@RecreationFragment) {
                override fun getItemCount() = tabs.size
                override fun createFragment(position: Int) = RecreationItemFragment().apply { arguments = bundleOf("id" to tabs[position].id) }
            }
            // Tab i is titled with tabs[i].name, matching page i of the pager.
            TabLayoutMediator(tabLayout, viewPager) { tab, i -> tab.text = tabs[i].name }.attach()
        }
    }
}

/** The rooms of interest "id", a page more each time the list reaches its end. */
class RecreationItemFragment : BaseFragment<FragmentRecreationItemBinding>() {
    /**
     * Last page the server returned; unlike the home list, it is set from the answer, not before
     * the request.
     */
    private var p = 1
    private var maxP = 1
    private val adapter = object : BaseQuickAdapter<ChatRoom, BaseViewHolder>(R.layout.item_chatroom) {
        override fun convert(holder: BaseViewHolder, item: ChatRoom) {
            holder.setText(R.id.tvName, item.name).setText(R.id.tvHot, "热度 ${item.hot}").getView<ImageView>(R.id.ivCover).loadImage(item.cover)
            holder.itemView.setOnClickListener { context.startActivity<VoiceRoomActivity>("room_id" to item.id) }
        }
    }

    override fun FragmentRecreationItemBinding.initView() {
        rvList.adapter = adapter
        // The empty view is set once up front, so it shows until rooms arrive and whenever none
        // do.
        adapter.setEmptyView(requireContext().emptyView("暂无房间"))
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Loads only at the bottom of the list with pages left; for example, p 1 and maxP
                // 2 loads page 2, after which p equals maxP.
                if (p < maxP && !rv.canScrollVertically(1)) load(p + 1)
            }
        })
        load(1)
    }

    private fun load(page: Int) {
        maxP = 0 // no further page until this one is in
        // The lambda's p and maxP shadow the fields, hence this.p and this.maxP below; the search
        // text is passed empty.
        RecreationRequest.rooms(page, "", requireArguments().getInt("id")) { list, p, maxP ->
            this.p = p
            this.maxP = maxP
            // Page 1 replaces the list; later pages are appended.
            if (p == 1) adapter.setList(list) else adapter.addData(list)
        }
    }
}
