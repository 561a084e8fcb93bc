/*
 * Wraps four server calls, each launched in its own RxLifeScope coroutine, parsed into a
 * ResultData envelope and handed to a listener the caller supplies. For the first three, a code of
 * 1 means success, and any other code shows the server message as a toast. A failed request or
 * failed parse shows a fixed toast instead. Only roomsSlide sends the token, timestamp and
 * signature, and only it treats code 404 as a logged-out session.
 */
package com.tellerel.playwith.http.requests

import android.content.Context
import android.util.Log
import com.tellerel.playwith.base.ResultData
import com.tellerel.playwith.beans.ChatRoom
import com.tellerel.playwith.beans.Interest
import com.tellerel.playwith.beans.Nav
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.http.Urls
import com.tellerel.playwith.utils.httpSign
import com.tellerel.playwith.utils.time
import com.tellerel.playwith.utils.toast
import com.tellerel.playwith.view.chatroom.create.CreateRoomInfo
import com.tellerel.playwith.view.login.LoginActivity
import com.rxlife.coroutine.RxLifeScope
import info.dornezo.appshare.utils.anko.startActivity
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object RecreationRequest {
    fun recreationInterest(type: Int, listener: (data: ArrayList<Interest>) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(Urls.recreationInterest)
                .add("type", type)
                .toClass<ResultData<ArrayList<Interest>>>()
                .awaitResult {
                    if (it.code == 1) {
                        // When the code is 1 but data is null, neither the listener nor a toast
                        // fires, so the caller gets no signal at all.
                        it.data?.run { listener(this) }
                    } else toast(it.message)
                }.onFailure {
                    toast("获取兴趣分类失败")
                    Log.e("getInterest: ", it.toString())
                }
        }
    }

    fun roomsSlide(context: Context, listener: (data: ArrayList<Nav>) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(Urls.roomsSlide)
                .add("token", DataConsts.token)
                .add("t", time)
                .add("sign", httpSign(DataConsts.token))
                .toClass<ResultData<ArrayList<Nav>>>()
                .awaitResult {
                    if (it.code == 1) {
                        it.data?.run { listener(this) }
                    } else if (it.code == 404) {
                        // 404: clear the token and send the user to login
                        DataConsts.token = ""
                        // This redirect is why roomsSlide takes a Context while the other requests
                        // do not.
                        context.startActivity<LoginActivity>()
                    } else toast(it.message)
                }.onFailure {
                    toast("获取轮播失败")
                    Log.e("getInterest: ", it.toString())
                }
        }
    }

    /**
     * Paging is driven by the caller's p, while the listener gets both page numbers back from the
     * response.
     */
    fun rooms(p: Int, keyword: String, space: Int, listener: (data: ArrayList<ChatRoom>, p: Int, maxP: Int) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(Urls.rooms)
                .add("p", p)
                .add("keyword", keyword)
                .add("space", space)
                .toClass<ResultData<ArrayList<ChatRoom>>>()
                .awaitResult {
                    if (it.code == 1) {
                        // p and max_p come from the envelope rather than the request, so with p=2
                        // and max_p=5 the caller can still ask for page 3.
                        it.data?.run { listener(this, it.p, it.max_p) }
                    } else toast(it.message)
                }.onFailure {
                    toast("获取房间失败")
                    Log.e("getInterest: ", it.toString())
                }
        }
    }

    /**
     * Unlike the other requests, the result code is never checked here: any non-null data reaches
     * the listener, and nothing is shown to the user when data is null.
     */
    fun roomAddInfo(listener: (data: CreateRoomInfo) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(Urls.roomsAddInfo)
                .toClass<ResultData<CreateRoomInfo>>()
                .awaitResult {
                    it.data?.run { listener(this) }
                }.onFailure {
                    // Unlike the other failure handlers, this one does not log the exception.
                    toast("获取房间信息失败")
                }
        }
    }
}
