/*
 * Declares a response holding a forum game list, a topic list decoded through the KeyValueConfig
 * qualifier (key "id", value "name") and the strings under ban_create_topic; Moshi generates its
 * adapter.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo2
import app.response.KeyValuePair

@JsonClass(generateAdapter = true)
data class RespSquareFindTop(
    @Json(name = "gameBbs") val bbsApkList: List<RespSimpleApkInfo2>,
    @Json(name = "topic")
    @field:KeyValueConfig(keyName = "id", valueName = "name")
    val topicList: List<KeyValuePair>,
    @Json(name = "ban_create_topic") val banCreateTopicList: List<String>
)
