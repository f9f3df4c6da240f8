/*
 * Describes a paged response envelope: a numeric code, a message and pagination metadata nested
 * under meta. Each property is mapped from its snake_case JSON key, and Moshi generates adapters
 * for all three classes.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespPagingContainer(
    @Json(name = "code") val code: Int,
    @Json(name = "msg") val msg: String,
    @Json(name = "meta") val meta: Meta,
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "pagination") val pagination: Pagination,
    ) {
        @JsonClass(generateAdapter = true)
        data class Pagination(
            // 当前页
            @Json(name = "page_no")val curPage: Int,
            // 总页
            @Json(name = "page_total")val totalPage: Int,
            // 每页数量
            @Json(name = "limit")val pageSize: Int,
            // 总数
            @Json(name = "total")val totalCount: Int,
        )
    }
}
