/*
 * One search section: a flag from is_more and the RespSearchApkInfo entries from list.
 */
package game.hero.data.network.entity.resp.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.resp.RespSearchApkInfo

@JsonClass(generateAdapter = true)
data class RespSearchHomeItem(
    @Json(name = "is_more")
    val hasMore: Boolean,
    @Json(name = "list")
    val list: List<RespSearchApkInfo>
)
