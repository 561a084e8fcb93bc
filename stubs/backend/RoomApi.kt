// Voice-room routes of the backend stand-in.
package backend

@Suppress("UNCHECKED_CAST")
object RoomApi : Api {
    private val rooms get() = Backend.table("rooms")

    override val routes = mapOf<String, (Req) -> Reply>(
        "rooms/interest" to { _ -> ok(Backend.table("room_interests")) },
        "rooms/rooms_slide" to { r -> r.withUser { ok(Backend.table("room_slides")) } },
        "rooms/rooms_add_info" to { _ -> ok(mapOf("interest" to Backend.table("room_interests"), "background" to Backend.state["room_backgrounds"])) },
        "rooms/rooms" to { r ->
            page(rooms.filter { it["interest"] == r.int("space") }.sortedByDescending { it["hot"] as Int }
                .map { it - "seats" + ("pet_name" to Backend.user(it["owner"] as String)?.get("pet_name")) }, r.int("p", 1))
        },
        "rooms/rooms_add" to { r ->
            if (r["name"].isBlank()) fail("请输入房间名称") else r.withUser { u ->
                val id = "${rooms.maxOf { (it["id"] as String).toInt() } + 1}"
                rooms += mutableMapOf("id" to id, "name" to r["name"], "interest" to r.int("interest"), "owner" to u["live_uid"], "cover" to u["face"],
                    "background" to r["background"], "hot" to 0, "seats" to List(8) { if (it == 0) mapOf("user" to u["live_uid"]) else mapOf() })
                ok(id)
            }
        },
        "rooms/rooms_info" to { r ->
            rooms.find { it["id"] == r["id"] }?.let { room ->
                ok(mapOf("name" to room["name"], "seats" to (room["seats"] as List<Map<String, Any?>>).map { s ->
                    val u = Backend.user("${s["user"]}")
                    mapOf("isClose" to (s["close"] == true), "isUsed" to (u != null), "userAvatar" to (u?.get("face") ?: ""), "userName" to (u?.get("pet_name") ?: ""), "isMute" to (s["mute"] == true))
                }))
            } ?: fail("房间不存在")
        },
    )
}
