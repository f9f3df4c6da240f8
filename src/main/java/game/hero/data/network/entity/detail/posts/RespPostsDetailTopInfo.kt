/*
 * Holds a post's pinning and hiding state as returned by the server: two boolean pin flags, an
 * integer type code, a hidden flag, and two lists of KeyValuePair.
 */
package game.hero.data.network.entity.detail.posts

import app.response.KeyValuePair
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig

/**
 * Both lists carry KeyValueConfig naming id as the key and name as the value.
 */
@JsonClass(generateAdapter = true)
data class RespPostsDetailTopInfo(
    @Json(name = "is_game_top") val isIxreRixTop: Boolean,
    @Json(name = "is_bbs_top") val isApkCommunityTop: Boolean,
    @Json(name = "recommend_top_type") val squareTopType: Int,
    @Json(name = "is_hidden") val isHideSquare: Boolean,
    @KeyValueConfig(keyName = "id", valueName = "name")
    @Json(name = "top_tag") val topTopicList: List<KeyValuePair>,
    @KeyValueConfig(keyName = "id", valueName = "name")
    @Json(name = "other_top_tag") val otherTopicList: List<KeyValuePair>,
)
