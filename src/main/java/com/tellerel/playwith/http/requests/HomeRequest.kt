/*
 * Paged list calls for the home tabs, search and a user's dynamics. The private players helper
 * signs each call, adds the caller's parameters and gives the listener the list together with the
 * page p and the last page max_p from the answer, so a caller can compare the two. The home titles
 * call is not signed.
 */
package com.tellerel.playwith.http.requests

import com.tellerel.playwith.beans.Dynamic
import com.tellerel.playwith.beans.Nav
import com.tellerel.playwith.http.Urls
import com.tellerel.playwith.view.main.child.home.child.data.HomeItemData

typealias PlayersListener = (data: ArrayList<HomeItemData>, p: Int, maxP: Int) -> Unit

/**
 * listener follows the vararg, so it can only be passed by name, as the callers below do with
 * listener = listener.
 */
private fun players(url: String, failText: String, vararg params: Pair<String, Any?>, listener: PlayersListener) =
    post<ArrayList<HomeItemData>>(url, failText, *signed(), *params) { r -> r.data?.let { listener(it, r.p, r.max_p) } }

object HomeRequest {
    fun homeTitles(listener: ArrayList<Nav>.() -> Unit) = post<ArrayList<Nav>>(Urls.homeTitles, "获取分类失败") { it.data?.run(listener) }

    fun homeList(id: String, p: Int, listener: PlayersListener) = players(Urls.home, "获取列表失败", "interest_id" to id, "p" to p, listener = listener)
}

object SearchRequest {
    fun searchRecom(p: Int, listener: PlayersListener) = players(Urls.userList, "获取推荐失败", "p" to p, listener = listener)

    fun searchUser(p: Int, keyword: String, listener: PlayersListener) =
        players(Urls.pet_name, "搜索失败", "p" to p, "keyword" to keyword, listener = listener)
}

object DynamicRequest {
    /**
     * Unlike players, this calls the listener on every code-1 answer, with an empty list when data
     * is null, and also passes the answer code. onFail runs instead on a non-1 code or a failed
     * call.
     */
    fun myDynamic(uid: String, p: Int, onFail: () -> Unit, listener: (data: ArrayList<Dynamic>, p: Int, code: Int) -> Unit) =
        post<ArrayList<Dynamic>>(Urls.dynamic, "获取动态失败", *signed(), "uid" to uid, "p" to p, onFail = onFail) {
            listener(it.data ?: arrayListOf(), it.p, it.code)
        }
}
