/*
 * Maps a JSON object holding a creation time, two boolean flags, four integer counts and a tag
 * list onto non-nullable fields. created_at carries the ShortTime annotation, and tag carries
 * KeyValueConfig with id as its key name and name as its value name.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime

import app.response.KeyValuePair

@JsonClass(generateAdapter = true)
data class RespPostsDetailExtInfo(

    @Json(name = "created_at")
    @ShortTime
    val createdTime: Long,

    @Json(name = "is_like")
    val hasLiked: Boolean,

    @Json(name = "like_count")
    val likeCount: Int,

    @Json(name = "reply_count")
    val replyCount: Int,

    @Json(name = "is_collect")
    val hasCollected: Boolean,

    @Json(name = "collect_count")
    val collectCount: Int,

    @Json(name = "share_count")
    val shareCount: Int,

    @Json(name = "tag")
    @KeyValueConfig(keyName = "id", valueName = "name")
    val topicList: List<KeyValuePair>
)
