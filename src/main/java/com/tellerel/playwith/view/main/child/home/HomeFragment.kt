/*
 * Builds the home screen: it makes horizontal swipes on the ViewPager2 less sensitive, wires the
 * two search entry points, then loads the tab titles from the server. When the titles arrive, the
 * callback creates the pager adapter, links the tabs with TabLayoutMediator and opens on the
 * second page. The selected tab gets an inflated custom view, and that view is cleared again when
 * the tab loses selection.
 */
package com.tellerel.playwith.view.main.child.home

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.playwith.base.BaseFragment
import com.tellerel.playwith.databinding.FragmentHomeBinding
import com.tellerel.playwith.databinding.ItemHomeTabBinding
import com.tellerel.playwith.http.requests.HomeRequest
import com.tellerel.playwith.utils.isLogin
import com.tellerel.playwith.view.search.skill.SearchSkillActivity
import com.tellerel.playwith.view.search.user.SearchUserActivity
import info.dornezo.appshare.utils.anko.startActivity
import androidx.recyclerview.widget.RecyclerView

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private val viewModel: HomeViewModel by viewModels()


    override fun FragmentHomeBinding.initView() {
        initTitles()
    }

    private fun FragmentHomeBinding.initTitles() {
        // 通过反射放大 ViewPager2 内部 RecyclerView 的 touchSlop，降低横向滑动灵敏度
        try {
            // The private field names are read by reflection, and if any lookup or cast fails the
            // catch keeps the default slop.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager) as RecyclerView

            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // A slop of 8 becomes 32, so a drag must travel four times further before the pager
            // starts paging.
            touchSlopField[recyclerView] = touchSlop * 4
        } catch (ignore: Exception) {
        }

        ivMore.setOnClickListener {
            requireActivity().startActivity<SearchSkillActivity>()
        }

        tvSearch.setOnClickListener {
            // The search screen is started only inside the lambda passed to isLogin.
            requireActivity().isLogin {
                startActivity<SearchUserActivity>()
            }
        }

        // Inside this callback, this is the loaded title list, which the adapter and the tab
        // labels both use.
        HomeRequest.homeTitles {
            viewPager.adapter = HomePagerAdapter(this@HomeFragment.requireActivity(), this)
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = this[position].name
            }.attach()
            // Page 1 is selected before the listener below is attached, so onTabSelected never
            // runs for it and its custom view is set by hand next.
            viewPager.setCurrentItem(1,false)
            // 设置自定义 :
            tabLayout.getTabAt(1)?.run {
                //防止已经设置了customView
                customView = null
                val tabBinding = ItemHomeTabBinding.inflate(layoutInflater)
                tabBinding.root.text = text
                customView = tabBinding.root
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    //防止已经设置了customView
                    val tabBinding = ItemHomeTabBinding.inflate(layoutInflater)
                    // Clearing first keeps the old custom view from staying on the tab.
                    tab.customView = null
                    tabBinding.root.text = tab.text
                    tab.customView = tabBinding.root
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Removing the custom view brings back the tab's default text view.
                    tab.customView = null
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }


}
