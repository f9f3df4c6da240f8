package game.hero.data.network.entity.chat.group.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for creating a group chat; type picks the kind of group to create.
 */
@JsonClass(generateAdapter = true)
data class ReqGroupCreateParam(
    @Json(name = "type")
    val type: Int,
)
