/*
 * Holds one filter group: an "is_many" flag, a key, a title and KeyValuePair entries whose list
 * carries a KeyValueConfig qualifier naming "key" and "value".
 */
package game.hero.data.network.entity.resp.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import app.response.KeyValuePair

@JsonClass(generateAdapter = true)
data class RespApkTypeFilterItem(
    @Json(name = "is_many")
    val isMultiple: Boolean,

    @Json(name = "key")
    val key: String,

    @Json(name = "title")
    val title: String,

    @field:KeyValueConfig(keyName = "key", valueName = "value")
    @Json(name = "list")
    val list: List<KeyValuePair>
)
