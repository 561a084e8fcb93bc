/*
 * Switches four tab fragments in one container, adding each under the tag "tab" plus its index on
 * first use. After that it only hides and shows each one, so a tab keeps its state.
 */
package com.tellerel.playwith.view.main

import android.graphics.Color
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.databinding.ActivityMainBinding
import com.tellerel.playwith.view.main.child.chat.chatpage.ChatFragment
import com.tellerel.playwith.view.main.child.home.HomeFragment
import com.tellerel.playwith.view.main.child.recreation.RecreationFragment
import com.tellerel.playwith.view.main.child.user.UserFragment

/** Home, voice rooms, chat and me, switched by the bottom bar. */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * -1 means no tab is shown yet, so the first select(0) passes the guard and finds nothing to
     * hide.
     */
    private var current = -1

    override fun ActivityMainBinding.initView() {
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { select(i) } }
        select(0)
    }

    private fun ActivityMainBinding.select(i: Int) {
        if (i == current) return
        val fm = supportFragmentManager
        // commitNow runs the transaction at once, so the next call already finds this tag.
        fm.beginTransaction().apply {
            fm.findFragmentByTag("tab$current")?.let { hide(it) }
            fm.findFragmentByTag("tab$i")?.let { show(it) }
                ?: add(R.id.flContainer, when (i) { 0 -> HomeFragment.newInstance(); 1 -> RecreationFragment(); 2 -> ChatFragment(); else -> UserFragment() }, "tab$i")
        }.commitNow()
        current = i
        tabs.forEachIndexed { j, tab -> tab.setTextColor(if (j == i) Color.parseColor("#BB3DFF") else Color.GRAY) }
    }
}
