/*
 * Holds one notice with id, content, object value and type, which are all non-null strings, plus a
 * groupType that may be null.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSquareNoticeItem(

  @Json(name = "id")
  val id: String,

  @Json(name = "content")
  val content: String,

  @Json(name = "object_value")
  val objectValue: String,

  @Json(name = "type")
  val type: String,

  @Json(name = "group_type")
  val groupType: String?,
)
