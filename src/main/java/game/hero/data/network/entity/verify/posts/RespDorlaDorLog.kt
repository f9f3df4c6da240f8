/*
 * Holds one log entry: an id, a user object as RespSimpleUserInfo, a created_at time under the
 * ShortTime qualifier, an integer status, and tags decoded as id and name pairs.
 */
package game.hero.data.network.entity.verify.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.response.KeyValuePair

import userinfo.RespSimpleUserInfo

import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime

@JsonClass(generateAdapter = true)
data class RespDorlaDorLog(
    @Json(name = "id") val id: String,
    @Json(name = "user") val userInfo: RespSimpleUserInfo,
    @Json(name = "created_at") @ShortTime val createTime: Long,
    @Json(name = "status") val status: Int,
    @Json(name = "tags") @KeyValueConfig("id", "name") val topicList: List<KeyValuePair>,
)
