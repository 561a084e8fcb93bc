/*
 * Lets a user on the sign-up path pick up to three interests, or skip, then saves them with the
 * rest of the account data. Interests are fetched into a grid whose adapter toggles item ids in a
 * LiveData list. An observer on that list enables the next button only when it holds at least one
 * id. Submitting, or skipping with an empty list, edits the account with the pre-login token. On
 * success it promotes that token, signs the user, sets the chat profile and then closes the
 * screen.
 */
package com.tellerel.playwith.view.login.info

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.atools.util.setHeight
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.beans.Interest
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.databinding.ActivityLoginChooseInterestBinding
import com.tellerel.playwith.databinding.ItemLoginChooseInterestBinding
import com.tellerel.playwith.http.requests.AppRequests
import com.tellerel.playwith.http.requests.UserRequest
import com.tellerel.playwith.utils.dp
import com.tellerel.playwith.utils.toast
import com.tellerel.playwith.view.main.child.user.UserFragmentData
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginChooseInterestActivity : BaseActivity<ActivityLoginChooseInterestBinding>() {
    companion object {
        const val ACCOUNTINFO = "ACCOUNTINFO"
    }

    /**
     * Filled from the intent extra at the start of initView, and the cast throws if the extra is
     * absent; updateInfo reads it later.
     */
    lateinit var accountInfo: UserFragmentData

    private val beans = arrayListOf<Interest>()
    private val adapter = Adapter(R.layout.item_login_choose_interest, beans)

    /**
     * The same list instance is mutated and then assigned back, which is what fires the observer.
     * It starts empty, so the non-null assertion in the adapter holds.
     */
    private val lists by lazy { MutableLiveData<ArrayList<Int>>().apply { this.value = arrayListOf() } }

    override fun ActivityLoginChooseInterestBinding.initView() {
        accountInfo = intent.getSerializableExtra(ACCOUNTINFO) as UserFragmentData
        titleView.setHeight(BarUtils.getStatusBarHeight() + 44.dp)
        ivBack.setOnClickListener {
            finish()
        }
        rvInterest.layoutManager = GridLayoutManager(this@LoginChooseInterestActivity, 3)
        rvInterest.adapter = adapter
        // Results are appended, not replacing existing items.
        AppRequests.getInterest(1) {
            adapter.addData(this)
        }
        // Each non-empty emission registers a new listener bound to the current list. When the
        // list empties, isClickable false blocks the listener left from the earlier emission.
        lists.observe(this@LoginChooseInterestActivity) {
            if (it.isNotEmpty()) {
                tvNext.isClickable = true
                tvNext.setBackgroundResource(R.drawable.button_bg)
                tvNext.text = "开启窝窝旅行"
                tvNext.setOnClickListener { _ ->
                    updateInfo(it)
                }
            } else {
                tvNext.isClickable = false
                tvNext.setBackgroundResource(R.drawable.button_bg_unclick)
                tvNext.text = "选择几个试试"
            }
        }
        // Skipping saves the account with an empty interest list.
        tvSkip.setOnClickListener {
            updateInfo(arrayListOf())
        }
    }

    /**
     * DataConsts.token is set only after editAccount succeeds, so a failed edit leaves the user on
     * the pre-login token. A profile error is only logged, and the screen stays open.
     */
    private fun updateInfo(interest: ArrayList<Int>) {
        UserRequest.editAccount(
            DataConsts.preToken,
            accountInfo.face,
            accountInfo.pet_name,
            accountInfo.gender,
            accountInfo.age,
            interest
        ) {
            DataConsts.token = DataConsts.preToken
            UserRequest.usign(this)
            lifecycleScope.launch {
                // The profile update waits 500 ms after usign is started and does not wait for it
                // to finish.
                delay(500)
                V2TIMManager.getInstance()
                    .setSelfInfo(
                        V2TIMUserFullInfo().apply { setNickname(accountInfo.pet_name); setFaceUrl(accountInfo.face) },
                        object : V2TIMCallback {
                            override fun onSuccess() {
                                // finish is posted through runOnUiThread because it is called from
                                // an SDK callback.
                                runOnUiThread {
                                    finish()
                                }
                            }

                            override fun onError(code: Int, desc: String?) {
                                Log.e("LoginUser", "onError: $desc")
                            }
                        })
            }
        }
    }

    /**
     * Tapping an item toggles its id and its check flag, then redraws that row. With ids 4, 7 and
     * 9 chosen, tapping a fourth shows a toast and changes nothing. Tapping 7 leaves 4 and 9, so
     * the button stays enabled.
     */
    private inner class Adapter(layout: Int, beans: ArrayList<Interest>) :
        BaseQuickAdapter<Interest, BaseDataBindingHolder<ItemLoginChooseInterestBinding>>(layout, beans) {

        override fun convert(holder: BaseDataBindingHolder<ItemLoginChooseInterestBinding>, item: Interest) {
            holder.dataBinding?.data = item
            holder.itemView.setOnClickListener {
                val list = lists.value!!
                if (list.contains(item.id)) {
                    list.remove(item.id)
                    lists.value = list
                    item.check = false
                    notifyItemChanged(holder.layoutPosition)
                } else {
                    if (list.size < 3) {
                        list.add(item.id)
                        lists.value = list
                        item.check = true
                        notifyItemChanged(holder.layoutPosition)
                    } else {
                        toast("兴趣最多只能选择3个")
                    }
                }
            }
        }
    }

}
