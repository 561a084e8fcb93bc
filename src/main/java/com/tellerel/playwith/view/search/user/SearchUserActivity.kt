/*
 * Lists users in one RecyclerView, showing recommendations on open or when the search box is
 * cleared, and matching users when a non-blank search is submitted from the keyboard. Both loads
 * write into the same beans list, which also backs the adapter, so the list's title and content
 * always reflect the last response to arrive. Each row shows the user's follow state and toggles
 * it through ChatRequest.guanzhu, and a tap on the row opens that user's profile.
 */
package com.tellerel.playwith.view.search.user

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.atools.util.AView
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.databinding.ActivitySearchUserBinding
import com.tellerel.playwith.databinding.ItemSearchUserBinding
import com.tellerel.playwith.http.requests.ChatRequest
import com.tellerel.playwith.http.requests.SearchRequest
import com.tellerel.playwith.utils.emptyView
import com.tellerel.playwith.view.main.child.home.child.data.HomeItemData
import com.tellerel.playwith.view.user.homepage.UserHomePageActivity
import info.dornezo.appshare.utils.getResToDrawable

class SearchUserActivity: BaseActivity<ActivitySearchUserBinding>()  {

    /**
     * Passed to the adapter below, so this list is the adapter's own data: clearing it here
     * empties the rows the adapter holds.
     */
    private val beans = arrayListOf<HomeItemData>()
    private val adapter = Adapter(beans)

    override fun ActivitySearchUserBinding.initView() {
        AView.setStatusBar(this@SearchUserActivity, true)
        ivBack.setOnClickListener { finish() }
        // The listener returns true for every editor action, even when blank input skips the
        // search.
        etSearch.setOnEditorActionListener { _, _, _ ->
            val s = etSearch.text.toString()
            if (!s.isBlank())
                search(s)
            true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Cleared input falls back to the recommendations
                if (s.toString().isBlank())
                    initData()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        rvSkill.adapter = adapter
        initData()
    }

    private fun ActivitySearchUserBinding.initData() {

        // Called with 1, and only the list from the response is used, so each load replaces the
        // rows rather than adding a further page.
        SearchRequest.searchRecom(1) { list, _, _ ->
            tvTitle.text = "为你推荐"
            // Clears first so that addData appends to an empty list and old rows don't stay above
            // the new ones.
            beans.clear()
            adapter.addData(list)
        }
    }

    private fun ActivitySearchUserBinding.search(keyword: String) {
        SearchRequest.searchUser(1, keyword) { list, _, _ ->
            tvTitle.text = "相关用户"
            beans.clear()
            adapter.addData(list)

            // Set only after a search, but never reset, so a later empty recommendation load also
            // shows this message.
            adapter.setEmptyView(this@SearchUserActivity.emptyView("搜索不到内容"))
        }
    }

    inner class Adapter(beans: ArrayList<HomeItemData>) : BaseQuickAdapter<HomeItemData, BaseDataBindingHolder<ItemSearchUserBinding>>(R.layout.item_search_user, beans) {

        override fun convert(holder: BaseDataBindingHolder<ItemSearchUserBinding>, item: HomeItemData) {
            holder.dataBinding?.let { binding ->
                binding.data = item
                binding.tvDesc.text = "ID ${item.uid}  |  粉丝数: ${item.fans}"
                // Both branches make the same guanzhu call; only the label and flag set in its
                // callback differ, e.g. is_guanzhu 1 becomes 0 and the label turns to "关注".
                if (item.is_guanzhu == 1) {
                    binding.tvFollow.text = "已关注"

                    binding.tvFollow.setOnClickListener {
                        ChatRequest.guanzhu(item.live_uid) {
                            binding.tvFollow.text = "关注"
                            item.is_guanzhu = 0
                            // Rebinding the row runs convert again, which attaches the listener
                            // for the new state, so the next tap toggles back.
                            notifyItemChanged(getItemPosition(item))
                        }
                    }


                } else {
                    binding.tvFollow.text = "关注"

                    binding.tvFollow.setOnClickListener {

                        ChatRequest.guanzhu(item.live_uid) {
                            binding.tvFollow.text = "已关注"
                            item.is_guanzhu = 1
                            notifyItemChanged(getItemPosition(item))

                        }

                    }


                }


                // Only the string "0" takes this branch; any other value, including null or empty,
                // gets the ic_man styling.
                if (item.gender == "0") {
                    binding.tvAge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#ECCAFF"))
                    binding.tvAge.setTextColor(Color.parseColor("#BD50F9"))
                    binding.tvAge.setCompoundDrawablesWithIntrinsicBounds(getResToDrawable(R.drawable.ic_woman), null, null, null)
                } else {
                    binding.tvAge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D6D4FF"))
                    binding.tvAge.setCompoundDrawablesWithIntrinsicBounds(getResToDrawable(R.drawable.ic_man), null, null, null)
                    binding.tvAge.setTextColor(Color.parseColor("#6A63FC"))
                }


            }

            holder.itemView.setOnClickListener {
                // The profile screen gets live_uid, not uid.
                UserHomePageActivity.start(context, item.live_uid)
            }
        }

    }
}
