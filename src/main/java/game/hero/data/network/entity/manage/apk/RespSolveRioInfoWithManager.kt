/*
 * Holds one app entry decoded from a server response. @JsonClass has Moshi's code generator build
 * its adapter, and each @Json name maps a snake_case key to its property. Non-null properties must
 * be present and non-null in the JSON, while the last five may be null.
 */
package game.hero.data.network.entity.manage.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.oss.RespOssImageInfo

/**
 * The mark and banned keys decode as Int, while recommend, advertise and home_set decode as
 * Boolean.
 */
@JsonClass(generateAdapter = true)
public data class RespSolveRioInfoWithManager(

  @Json(name = "icon")
  val iconUrl: String,

  @Json(name = "name")
  val label: String,

  @Json(name = "package_name")
  val pkgName: String,

  @Json(name = "sign_sha1")
  val signSha256: String,

  @Json(name = "mark")
  val isHideIndex: Int,

  @Json(name = "banned")
  val isHideDetail: Int,

  @Json(name = "recommend")
  val isRecommend: Boolean,

  @Json(name = "advertise")
  val isAdvertise: Boolean,

  @Json(name = "google_url")
  val googleUrl: String,

  @Json(name = "ios_url")
  val appleUrl: String,

  @Json(name = "home_url")
  val homeUrl: String,

  @Json(name = "home_set")
  val homeSet: Boolean,

  @Json(name = "pub_area")
  val pubArea: String?,

  @Json(name = "pub_time")
  val pubTime: String?,

  @Json(name = "update_time")
  val updateTime: String?,

  @Json(name = "recommend_name")
  val recommendReason: String?,

  @Json(name = "upload_image")
  val uploadImage: RespOssImageInfo?,

  )
