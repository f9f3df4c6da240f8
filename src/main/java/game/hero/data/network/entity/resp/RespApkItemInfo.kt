/*
 * Describes one APK entry, mapping snake_case JSON keys to properties through @Json names. The
 * four time fields carry @ShortTime, and the tag list carries @KeyValueConfig naming "id" and
 * "name", so Moshi reads these through the adapters registered for those annotations.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo
import app.response.KeyValuePair

/**
 * Moshi builds the adapter for this class. status is the only nullable property, so only
 * recommend_level may be null or absent; any other missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class RespApkItemInfo(
    @Json(name = "id")
    val id: String,
    // 显示的名字
    @Json(name = "name")
    val label: String,
    @Json(name = "sub_name")
    val desc: String,
    @Json(name = "icon")
    val iconUrl: String,
    // 封面
    @Json(name = "thumb_image")
    val coverImage: RespOssImageInfo,
    @Json(name = "pub_at") @ShortTime
    val pubTime: Long,
    // 上架时间
    @Json(name = "embody_at") @ShortTime
    val stockTime: Long,
    @Json(name = "last_down_at") @ShortTime
    val lastDownTime: Long,
    // 更新时间
    @Json(name = "update_at") @ShortTime
    val updateTime: Long,
    // 在哪个渠道上架
    @Json(name = "from_type_str")
    val stockFromStr: String,
    // 推荐
    @Json(name = "recommend_level")
    val status: Int?,
    // 下载次数
    @Json(name = "download_count")
    val totalDown: Long,
    @Json(name = "size")
    val size: Long,
    @Json(name = "subscribe_status")
    val reserveType: Int,
    @Json(name = "type")
    val apkType: Int,
    @Json(name = "tag")
    @KeyValueConfig(keyName = "id", valueName = "name")
    val tagList: List<KeyValuePair>,
)
