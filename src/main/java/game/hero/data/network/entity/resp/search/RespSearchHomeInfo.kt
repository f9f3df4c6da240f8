/*
 * Search home response holding two result sections, the store section from store_list and the user
 * section from user_list.
 */
package game.hero.data.network.entity.resp.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSearchHomeInfo(
    @Json(name = "store_list")
    val storeResult: RespSearchHomeItem,
    @Json(name = "user_list")
    val userResult: RespSearchHomeItem
)
