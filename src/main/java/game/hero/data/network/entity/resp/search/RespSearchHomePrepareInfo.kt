/*
 * Search preparation data: RespSimpleApkInfo6 entries read from games and plain strings read from
 * keys.
 */
package game.hero.data.network.entity.resp.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo6

@JsonClass(generateAdapter = true)
data class RespSearchHomePrepareInfo(
    @Json(name = "games")
    val apkList:List<RespSimpleApkInfo6>,
    @Json(name = "keys")
    val keyList: List<String>
)
