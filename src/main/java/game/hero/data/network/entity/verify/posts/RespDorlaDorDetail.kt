/*
 * Holds two tag lists, tags and cur_tags, read as KeyValuePair lists under KeyValueConfig with id
 * and name, plus RespDorlaDorLog entries from list.
 */
package game.hero.data.network.entity.verify.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.response.KeyValuePair

import game.hero.data.network.adapter.KeyValueConfig

@JsonClass(generateAdapter = true)
data class RespDorlaDorDetail(
    @Json(name = "tags") @KeyValueConfig("id", "name") val topicList: List<KeyValuePair>,
    @Json(name = "cur_tags") @KeyValueConfig("id", "name") val curTopicList: List<KeyValuePair>,
    @Json(name = "list") val logList: List<RespDorlaDorLog>,
)
