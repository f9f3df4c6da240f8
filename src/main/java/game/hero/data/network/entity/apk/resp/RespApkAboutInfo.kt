package game.hero.data.network.entity.apk.resp

import app.response.KeyValuePair
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime

/**
 * The "about" page of an apk (/v4/game/detailDescription): when and how it was stocked, download
 * and player counts, its tags and its description.
 */
@JsonClass(generateAdapter = true)
data class RespApkAboutInfo(
    @Json(name = "tag")
    @KeyValueConfig(keyName = "id", valueName = "name")
    val tagList: List<KeyValuePair>,
    // 上架时间
    @Json(name = "embody_at") @ShortTime
    val stockTime: Long,
    // 上架方式
    @Json(name = "apk_from_type")
    val stockType: String,
    // 上架时的下载量
    @Json(name = "store_download_count")
    val dloadCountWhenStock: String,
    // 最后下载时间, 0 = 无人下载
    @Json(name = "last_down_at") @ShortTime
    val lastDloadTime: Long,
    @Json(name = "play_count")
    val playerCount: Long,
    @Json(name = "download_count")
    val totalDloadCount: Long,
    @Json(name = "week_download_count")
    val weekDloadCount: Long,
    @Json(name = "desc")
    val desc: String,
)
