/*
 * Supplies the home pager with one HomeItemFragment per Nav entry, built from that entry's id. The
 * page count always equals the size of the titles list.
 */
package com.tellerel.playwith.view.main.child.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.playwith.beans.Nav
import com.tellerel.playwith.view.main.child.home.child.HomeItemFragment

class HomePagerAdapter(context: FragmentActivity, val titles: ArrayList<Nav>) :
    FragmentStateAdapter(context) {
    override fun getItemCount() = titles.size

    override fun createFragment(position: Int): Fragment =
        HomeItemFragment.newInstance(titles[position].id)


}
