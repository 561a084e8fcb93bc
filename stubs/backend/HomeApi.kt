// Stand-in routes of the main part: home titles and player lists, user search, a user's posts.
package backend

object HomeApi : Api {
    override val routes = mapOf<String, (Req) -> Reply>(
        "play/interest" to { _ -> ok(Backend.table("home_titles")) },
        "play/" to { r -> players(r, r["interest_id"].ifBlank { "0" }) { true } },
        "index/my_list" to { r -> players(r) { it["live_uid"] != r.user?.get("live_uid") } },
        "index/pet_name" to { r -> players(r) { it["pet_name"].toString().contains(r["keyword"]) } },
        "dongtai/" to { r -> page(Backend.table("dynamics").filter { it["live_uid"] == r["uid"] }, r.int("p", 1)) },
    )

    @Suppress("UNCHECKED_CAST")
    private fun skillName(id: Any?) = Backend.table("skill_groups").flatMap { it["skills"] as List<Row> }.find { it["id"] == id }?.get("name")

    /** Users with a profile that [keep] takes, with their first skill (of [title] if given, "0" any: then needed). */
    private fun players(r: Req, title: String? = null, keep: (Row) -> Boolean): Reply {
        val (follows, me) = Backend.table("follows") to r.user?.get("live_uid")
        val rows = Backend.users.filter { it["pet_name"] != "" && keep(it) }.mapNotNull { u ->
            val id = u["live_uid"]
            val s = Backend.table("user_skills").firstOrNull { it["live_uid"] == id && it["status"] != 0 && title in listOf(null, "0", it["skill_id"]) }
            if (s == null && title != null) null
            else u.filterKeys { it in listOf("uid", "live_uid", "pet_name", "face", "gender", "age", "signature") } + mapOf(
                "fans" to follows.count { it["to"] == id }.toString(), "skill" to "${skillName(s?.get("skill_id")) ?: ""}", "price" to "${s?.get("price") ?: ""}",
                "is_guanzhu" to if (follows.any { it["from"] == me && it["to"] == id }) 1 else 0)
        }
        return page(rows, r.int("p", 1))
    }
}
