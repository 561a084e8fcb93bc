/*
 * Fills the profile form from the account object passed under ACCOUNTINFO. On Next it writes the
 * trimmed entries back into that same object and hands it on to the interest screen. The screen
 * then finishes, so going back from the interests does not return here.
 */
package com.tellerel.playwith.view.login.info

import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.databinding.ActivityLoginUserInfoBinding
import com.tellerel.playwith.utils.toast
import com.tellerel.playwith.view.main.child.user.UserFragmentData
import info.dornezo.appshare.uis.finish
import info.dornezo.appshare.uis.init
import info.dornezo.appshare.utils.anko.startActivity

/** A new account's nickname, gender ("0" woman, "1" man), age and face, then the interests. */
class LoginUserInfoActivity : BaseActivity<ActivityLoginUserInfoBinding>() {
    override fun ActivityLoginUserInfoBinding.initView() {
        titleView.init("完善资料").finish(this@LoginUserInfoActivity)
        val info = intent.getSerializableExtra(LoginChooseInterestActivity.ACCOUNTINFO) as UserFragmentData
        etName.setText(info.pet_name); etAge.setText(info.age); etFace.setText(info.face)
        rbWoman.isChecked = info.gender == "0"; rbMan.isChecked = info.gender == "1"
        btNext.setOnClickListener {
            info.pet_name = etName.text.trim().toString(); info.age = etAge.text.trim().toString(); info.face = etFace.text.trim().toString()
            // With neither gender button checked, the gender becomes empty, which the check below
            // rejects.
            info.gender = if (rbWoman.isChecked) "0" else if (rbMan.isChecked) "1" else ""
            // Any empty field shows the prompt and ends the click before anything is sent on.
            if (listOf(info.pet_name, info.age, info.face, info.gender).any { it.isEmpty() }) return@setOnClickListener toast("请完善资料")
            startActivity<LoginChooseInterestActivity>(LoginChooseInterestActivity.ACCOUNTINFO to info)
            finish()
        }
    }
}
