/*
 * Models a chat permission response with two required boolean flags plus one PermissionInfo for
 * each upload kind (apk, image and video); each PermissionInfo carries a numeric code and a
 * message.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespChatPermission(
    @Json(name = "is_can_back_out") val canRevoke: Boolean,
    @Json(name = "is_chat_speak") val canChat: Boolean,
    @Json(name = "is_upload_apk") val sendApkPermission: PermissionInfo,
    @Json(name = "is_upload_image") val sendImagePermission: PermissionInfo,
    @Json(name = "is_upload_video") val sendVideoPermission: PermissionInfo,
) {
    @JsonClass(generateAdapter = true)
    data class PermissionInfo(
        @Json(name = "code") val code: Int,
        @Json(name = "message") val message: String,
    )
}
