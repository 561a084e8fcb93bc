/*
 * Reuses the login layout to bind a phone. A code is requested first, then the number, the session
 * id and the code are sent with the token.
 */
package com.tellerel.playwith.view.user.bind.phone

import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.databinding.ActivityLoginBinding
import com.tellerel.playwith.http.requests.LoginRequests
import com.tellerel.playwith.http.requests.UserRequest
import com.tellerel.playwith.utils.gone
import com.tellerel.playwith.utils.isPhone
import com.tellerel.playwith.utils.toast

/** Binds a phone to the account of the `token` extra (QQ/WeChat sign-in), then keeps that token. */
class LoginBindPhoneActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Set from getVerifyCode's answer and needed by bindMobile, so a code must be requested before
     * binding.
     */
    private var sessionId = ""

    override fun ActivityLoginBinding.initView() {
        val token = intent.getStringExtra("token") ?: ""
        // The login layout's QQ, WeChat and agreement controls do not apply here and are hidden.
        tvQQ.gone(); tvWechat.gone(); tvPact.gone()
        btLogin.text = "绑定手机号"
        tvGetCode.setOnClickListener {
            if (etPhone.isPhone()) LoginRequests.getVerifyCode(tvPhoneCode.text.toString(), etPhone.text.toString(), 1) {
                sessionId = this
                toast("验证码已发送")
            }
        }
        btLogin.setOnClickListener {
            UserRequest.bindMobile(token, etPhone.text.toString(), sessionId, etCode.text.toString()) {
                toast("绑定成功")
                // The token is stored only after the bind succeeds, and before usign is called.
                DataConsts.token = token
                UserRequest.usign(this@LoginBindPhoneActivity)
                finish()
            }
        }
    }
}
