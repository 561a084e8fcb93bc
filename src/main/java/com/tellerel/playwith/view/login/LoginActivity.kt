/*
 * Runs the login screen, with phone verification code, QQ and WeChat sign-in. initView sets up the
 * agreement links, then initData attaches the click handlers. For phone login, the
 * verification-code callback stores a session id and starts a 60-second countdown. Login then
 * sends the phone, that session id and the typed code. After a successful login, account info is
 * fetched; an incomplete profile opens LoginUserInfoActivity, otherwise the token goes into
 * DataConsts, usign runs and the activity finishes. A back press, or a restart with a token
 * already set, sends the user to MainActivity in a cleared task.
 */
package com.tellerel.playwith.view.login

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gushenge.atools.util.ADate
import com.gushenge.atools.util.AView
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.databinding.ActivityLoginBinding
import com.tellerel.playwith.dialogs.showYanshiLoginDialog
import com.tellerel.playwith.http.requests.LoginRequests
import com.tellerel.playwith.http.requests.UserRequest
import com.tellerel.playwith.utils.isPhone
import com.tellerel.playwith.utils.toast
import com.tellerel.playwith.view.login.info.LoginChooseInterestActivity
import com.tellerel.playwith.view.login.info.LoginUserInfoActivity
import com.tellerel.playwith.view.main.MainActivity
import com.tellerel.playwith.view.user.bind.phone.LoginBindPhoneActivity
import info.dornezo.appshare.dialogs.DropDownBean
import info.dornezo.appshare.dialogs.shouListWindow
import info.dornezo.appshare.utils.anko.browse
import info.dornezo.appshare.utils.anko.startActivity
import io.github.armcha.autolink.MODE_URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    lateinit var context: LoginActivity

    /**
     * Holds the value passed to the getVerifyCode callback; the login button sends whatever it
     * holds when clicked.
     */
    private var sessionId = ""

    private fun initData(binding: ActivityLoginBinding) {
        binding.tvPhoneCode.setOnClickListener {
            LoginRequests.phoneCode {
                val data = arrayListOf<DropDownBean>()
                // Each entry's index becomes the DropDownBean id, and the selected index u reads
                // the code back from the same list.
                forEachIndexed { index, phoneCode ->
                    val des = "${phoneCode.name}  ${phoneCode.code}"
                    data += DropDownBean(index, des)
                }
                val popup = shouListWindow(
                    context,
                    data,
                    LinearLayoutManager(context), false, -1
                ) { u ->
                    binding.tvPhoneCode.text = this[u].code
                }
                // The horizontal offset is half the width difference; for example, a popup 300
                // wide over a 100-wide view gives an offset of 100.
                popup.showAsDropDown(
                    binding.tvPhoneCode,
                    (popup.width - binding.tvPhoneCode.width) / 2, 0
                )
            }
        }

        binding.tvGetCode.setOnClickListener {
            // Without a valid phone number the click sends no request and starts no countdown.
            if (binding.etPhone.isPhone())
                LoginRequests.getVerifyCode(
                    binding.tvPhoneCode.text.toString(), binding.etPhone.text.toString(), 0
                ) {
                    sessionId = this
                    startTime(binding)
                }
        }

        binding.btLogin.setOnClickListener {
            LoginRequests.login(
                binding.etPhone.text.toString(), sessionId, binding.etCode.text.toString()
            ) {
                toast("登录成功")
                Log.e("LoginRequests", "initData: ${DataConsts.liveKey}")
                // The profile counts as complete only if pet_name, face, gender and age are all
                // non-empty.
                UserRequest.accountInfo(token) {
                    Log.e("initData: ", this.toString())
                    if (pet_name.isEmpty() || face.isEmpty() || gender.isEmpty() || age.isEmpty()) {
                        Log.e("initData: ", "this.toString()")
                        // This branch passes the fetched account info under the ACCOUNTINFO key
                        // and leaves this activity open.
                        startActivity<LoginUserInfoActivity>(LoginChooseInterestActivity.ACCOUNTINFO to this)
                    } else {
                        Log.e("initData: ", "this()")
                        // The saved token comes from the login result, not from the account info.
                        DataConsts.token = this@login.token
                        UserRequest.usign(this@LoginActivity)
                        finish()
                    }
                }
            }

        }
        binding.tvQQ.setOnClickListener {
            // Type 1 is used for QQ here and type 2 for WeChat below, each with a 13-digit
            // timestamp string.
            LoginRequests.loginByQQWx(ADate.stampAs13.toString(), 1) {
                toast("QQ授权登录成功")
                // A mobile_verify of "0" sends the user to bind a phone with the returned token
                // before any profile check.
                if (mobile_verify == "0") {
                    startActivity<LoginBindPhoneActivity>("token" to token)
                } else {
                    UserRequest.accountInfo(token) {
                        Log.e("initData: ", this.toString())
                        if (pet_name.isEmpty() || face.isEmpty() || gender.isEmpty() || age.isEmpty()) {
                            startActivity<LoginUserInfoActivity>(LoginChooseInterestActivity.ACCOUNTINFO to this)
                        } else {
                            DataConsts.token = this@loginByQQWx.token
                            UserRequest.usign(this@LoginActivity)
                            finish()
                        }
                    }
                }
            }
        }

        binding.tvWechat.setOnClickListener {
            LoginRequests.loginByQQWx(ADate.stampAs13.toString(), 2) {
                toast("微信授权登录成功")
                if (mobile_verify == "0") {
                    startActivity<LoginBindPhoneActivity>("token" to token)
                } else {
                    UserRequest.accountInfo(token) {
                        Log.e("initData: ", this.toString())
                        if (pet_name.isEmpty() || face.isEmpty() || gender.isEmpty() || age.isEmpty()) {
                            startActivity<LoginUserInfoActivity>(LoginChooseInterestActivity.ACCOUNTINFO to this)
                        } else {
                            DataConsts.token = this@loginByQQWx.token
                            UserRequest.usign(this@LoginActivity)
                            finish()
                        }
                    }
                }
            }
        }

        // This dialog is shown on every initView; its callback calls usign with the dialog's
        // receiver and then closes the login screen.
        context.showYanshiLoginDialog {
            UserRequest.usign(this)
            finish()
        }
    }


    @SuppressLint("SetTextI18n")
    fun startTime(binding: ActivityLoginBinding) {
        // Tied to lifecycleScope, so the countdown stops if the activity is destroyed. Iteration i
        // shows 60 - i, so the label counts from 60 down to 1, one second apart, and then the
        // button is restored.
        lifecycleScope.launch {
            for (i in 0..59) {
                runOnUiThread {
                    binding.tvGetCode.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                    binding.tvGetCode.text = "${60 - i}秒后可重新获取"
                    // Turning clickability off blocks a new code request until the loop ends.
                    binding.tvGetCode.isClickable = false
                }
                delay(1000)
            }
            runOnUiThread {
                binding.tvGetCode.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#63FFFFFF"))
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.isClickable = true
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to this screen with a non-blank token means login has finished, so it leaves
        // through the same path as a back press.
        if (DataConsts.token.isNotBlank()) onBackPressed()
    }

    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        // The new-task and clear-task flags make MainActivity the only activity, so back cannot
        // return to login. The default back handling is never called.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun ActivityLoginBinding.initView() {
        // Must be set before initData, whose popup and dialog use context.
        context = this@LoginActivity
        AView.setStatusBar(context, false)

        // 链接
        tvPact.addAutoLinkMode(MODE_URL)
        tvPact.addUrlTransformations(
            DataConsts.registerAgreement to "《用户注册协议》",
            DataConsts.privacy to "《隐私政策》"
        )
        // 链接样式
        tvPact.setUrlModeColor(Color.parseColor("#3C8CFD"))
        // The text holds the raw URLs, which the transformations display as the titled links; a
        // click opens originalText, the raw URL, in the browser.
        tvPact.text =
            "注册或登录代表您同意 ${DataConsts.registerAgreement} 和 ${DataConsts.privacy}"
        tvPact.onAutoLinkClick {
            browse(it.originalText)
        }

        initData(this)
    }

}
