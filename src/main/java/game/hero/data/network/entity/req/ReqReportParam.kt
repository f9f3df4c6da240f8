/*
 * Holds a report request: origin_id, origin_type, a content list of strings and a nullable
 * content_desc.
 */
package game.hero.data.network.entity.req

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The field: target puts StringToInt on the backing field of originId.
 */
@JsonClass(generateAdapter = true)
 data class ReqReportParam(
  @Json(name = "origin_id") @field:StringToInt val originId: String,
  @Json(name = "origin_type") val originType: Int,
  @Json(name = "content") val reasonList: List<String>,
  @Json(name = "content_desc") val input: String?

) {

}
