/*
 * Request body for an APK icon; each property is sent under its own key, for example sha256 as
 * sign_sha1 and key as icon.
 */
package game.hero.data.network.entity.apk.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqPostApkIconParam(
  @Json(name = "package_name")
  val pkgName: String, //apk包名
  @Json(name = "sign_sha1")
  val sha256: String,   //apk签名
  @Json(name = "icon")
  val key: String,      //图标对应的 key
  @Json(name = "icon_from")
  val from: Int
)
