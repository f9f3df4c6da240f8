/*
 * Holds the full detail of one app entry from the server, mapping snake_case JSON keys onto
 * shorter Kotlin property names. Nested entries reuse RespApkDynamicsInfo, RespOssImageInfo,
 * RespSimpleUserInfo and RespApkThirdSiteInfo. pubTime and updateTime carry @ShortTime, and
 * tagList carries @KeyValueConfig with the keys id and name. Their decoding therefore depends on
 * whatever handles those annotations.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo
import app.response.KeyValuePair
import userinfo.RespSimpleUserInfo

/**
 * Six properties are nullable: languageList, stockUser, updateUser, homeUrl, iosUrl and googleUrl.
 * Every other key must be present and non-null to build an instance. dloadStatus, hasReserved and
 * verifyStatus are Int codes, while hasCollected and canPubPosts are real Booleans.
 */
@JsonClass(generateAdapter = true)
data class RespIxreRixInfo(
    @Json(name = "game_id") val apkId: String,
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "icon_url") val iconUrl: String,
    @Json(name = "game_name") val label: String,

    @Json(name = "developer") val developer: String,
    @Json(name = "apk_download_status") val dloadStatus: Int,
    @Json(name = "subscribe_status") val hasReserved: Int,
    @Json(name = "pub_area_list") val pubAreaList: String,
    @Json(name = "language_list") val languageList: List<String>?,
    @ShortTime @Json(name = "pub_at") val pubTime: Long,

    @Json(name = "version_code") val versionCode: Long,
    @Json(name = "version_name") val versionName: String,
    @Json(name = "file_size") val fileSize: Long,
    @ShortTime @Json(name = "update_at") val updateTime: Long,
    @Json(name = "embody_user") val stockUser: RespSimpleUserInfo?,
    @Json(name = "update_user") val updateUser: RespSimpleUserInfo?,

    @Json(name = "sub_name") val shortDesc: String,
    @Json(name = "desc") val desc: String,

    @KeyValueConfig(keyName = "id", valueName = "name")
    @Json(name = "tag_list") val tagList: List<KeyValuePair>,
    @Json(name = "dynamics") val dynamicsList: List<RespApkDynamicsInfo>,

    @Json(name = "has_collection") val hasCollected: Boolean,
    @Json(name = "collection_count") val collectCount: Int,
    @Json(name = "post_count") val postsCount: Int,
    @Json(name = "share_count") val shareCount: Int,

    @Json(name = "apk_from_type") val apkFromType: Int,
    @Json(name = "banner_list") val bannerList: List<RespOssImageInfo>,
    @Json(name = "verify_status") val verifyStatus: Int,
    @Json(name = "can_pub_posts") val canPubPosts: Boolean,
    @Json(name = "apk_type_str") val apkTypeStr: String,

    @Json(name = "home_url") val homeUrl: String?,
    @Json(name = "ios_url") val iosUrl: String?,
    @Json(name = "google_url") val googleUrl: String?,
    @Json(name = "third_party_site") val thirdSiteList: List<RespApkThirdSiteInfo>,
    @Json(name = "play_count") val playerCount: Int,
    @Json(name = "subscribe_count") val reserveCount: Int
)
