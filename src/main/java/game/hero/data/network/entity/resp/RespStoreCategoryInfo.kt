/*
 * Describes one store category as received over the network: its id, display title and the list of
 * apps it holds, each app with a name, an icon, a cover image and tags.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.entity.oss.RespOssImageInfo
import app.response.KeyValuePair

@JsonClass(generateAdapter = true)
data class RespStoreCategoryInfo(
    @Json(name = "category_id") val id: String,
    @Json(name = "name") val title: String,
    @Json(name = "list") val apkList: List<ApkInfo>) {

    /**
     * The tag list carries a KeyValueConfig annotation with key "id" and value "name", and the
     * ApkInfo adapter passes that same annotation to Moshi when it asks for its list adapter.
     */
    @JsonClass(generateAdapter = true)
    data class ApkInfo(
        @Json(name = "game_id") val apkId: String,
        @Json(name = "name") val label: String,
        @Json(name = "icon") val iconUrl: String,
        @Json(name = "thumb") val coverInfo: RespOssImageInfo,
        @KeyValueConfig(keyName = "id", valueName = "name")
        @Json(name = "tag") val tagList: List<KeyValuePair>)
}
