// Part of the backend stand-in: follows and friends.
package backend

object ChatApi : Api {
    override val routes = mapOf<String, (Req) -> Reply>("index/guanzhu" to ::guanzhu, "index/is_guanzhu" to ::isGuanzhu, "rooms/add_friend" to ::addFriend)

    private val follows get() = Backend.table("follows")
    private fun pair(req: Req, user: Row) = mutableMapOf<String, Any?>("from" to user["live_uid"], "to" to req["live_uid"])
    private fun state(on: Boolean) = ok(mapOf("is_guanzhu" to if (on) 1 else 0))

    /** Follows the target, or unfollows when already following; answers the new state. */
    private fun guanzhu(req: Req) = req.withUser { u ->
        val p = pair(req, u)
        if (Backend.user(req["live_uid"]) == null || p["to"] == p["from"]) fail("不能关注该用户")
        else state(!follows.remove(p) && follows.add(p))
    }

    private fun isGuanzhu(req: Req) = req.withUser { u -> state(pair(req, u) in follows) }

    /** Records the token's user and the target as friends, once per pair. */
    private fun addFriend(req: Req) = req.withUser { u ->
        val p = pair(req, u)
        val friends = Backend.table("friends")
        if (Backend.user(req["live_uid"]) == null || p["to"] == p["from"]) fail("用户不存在")
        else ok(friends.none { setOf(it["from"], it["to"]) == p.values.toSet() } && friends.add(p))
    }
}
