/*
 * One entry of the management request: an Int sent under "time" and a type string.
 */
package game.hero.data.network.entity.manage.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqUserManageValue(
	@Json(name = "time")
	val day: Int,
	@Json(name = "type")
	val type: String,
)
