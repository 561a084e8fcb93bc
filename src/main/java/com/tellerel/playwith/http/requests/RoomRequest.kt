/*
 * Creates voice rooms and loads a room's name and seats, both signed with the stored token. The
 * new room's id reaches the listener only when data is non-null. RoomSeat converts each seat into
 * a VoiceRoomSeatEntity.
 */
package com.tellerel.playwith.http.requests

import com.tellerel.playwith.http.Urls
import com.tellerel.playwith.view.chatroom.room.data.VoiceRoomSeatEntity
import kotlinx.serialization.Serializable

/** Seats in order: host, boss, then the numbered ones. */
@Serializable
class RoomInfo(val name: String = "", val seats: List<RoomSeat> = listOf())

/**
 * Unlike RoomInfo, these fields have no defaults.
 */
@Serializable
class RoomSeat(val isClose: Boolean, val isUsed: Boolean, val userAvatar: String, val userName: String, val isMute: Boolean) {
    /**
     * Follows the entity constructor's argument order, with null in the third position, for which
     * RoomSeat has no field.
     */
    fun entity() = VoiceRoomSeatEntity(isClose, isUsed, null, userAvatar, userName, isMute)
}

object RoomRequest {
    /** The listener gets the new room's id. */
    fun createRoom(name: String, interest: Int, background: String, listener: (String) -> Unit) =
        post<String>(Urls.createRoom, "创建房间失败", *signed(), "name" to name, "interest" to interest, "background" to background) { it.data?.let(listener) }

    fun roomInfo(id: String, listener: RoomInfo.() -> Unit) =
        post<RoomInfo>(Urls.rooms_info, "获取房间信息失败", *signed(), "id" to id) { it.data?.run(listener) }
}
