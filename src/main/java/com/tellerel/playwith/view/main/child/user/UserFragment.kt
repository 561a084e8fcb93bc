/*
 * Builds the me tab, routing every entry through isLogin and reloading the account shown whenever
 * the tab becomes visible.
 */
package com.tellerel.playwith.view.main.child.user

import android.app.Activity
import android.view.View
import androidx.fragment.app.viewModels
import com.tellerel.playwith.base.BaseFragment
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.databinding.FragmentUserBinding
import com.tellerel.playwith.http.requests.UserRequest
import com.tellerel.playwith.utils.isLogin
import com.tellerel.playwith.view.setting.SettingActivity
import com.tellerel.playwith.view.user.homepage.UserHomePageActivity
import com.tellerel.playwith.view.worker.apply.ApplyWorkerSelectGameActivity
import com.tellerel.playwith.view.worker.manager.SkillManagerActivity
import info.dornezo.appshare.utils.anko.startActivity

/** The me tab: account or logged-out prompt, and entries needing a login. */
class UserFragment : BaseFragment<FragmentUserBinding>() {
    private val viewModel: UserViewModel by viewModels()

    override fun FragmentUserBinding.initView() {
        tvName.opens { } // logged out: the prompt opens login
        tvSetting.opens { startActivity<SettingActivity>() }
        tvSkillManager.opens { startActivity<SkillManagerActivity>() }
        tvApply.opens { startActivity<ApplyWorkerSelectGameActivity>() }
        // Opens the user's own home page by the stored live user id.
        tvHomePage.opens { UserHomePageActivity.start(this, DataConsts.liveUserId) }
    }

    /**
     * Each click runs its block on the host activity through isLogin.
     */
    private fun View.opens(block: Activity.() -> Unit) = setOnClickListener { requireActivity().isLogin(block) }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * MainActivity hides and shows tab fragments, which does not resume them, so becoming visible
     * again also refreshes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) refresh()
    }

    private fun refresh() {
        // A blank token shows an empty UserFragmentData, the logged-out state; otherwise the
        // account from accountInfo is bound.
        if (DataConsts.token.isBlank()) binding.data = UserFragmentData()
        else UserRequest.accountInfo(DataConsts.token) { binding.data = this }
    }
}
