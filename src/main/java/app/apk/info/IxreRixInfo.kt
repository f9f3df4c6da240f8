/*
 * Gathers an app's package data, version, times, publishing users, descriptions, tags, dynamics
 * entries, counts, download state, source type, verify status and external links in one immutable
 * record. Its equality follows the nested types' own rules, so two records whose ApkFromType
 * values are Custom with different codes can still compare equal.
 */
package app.apk.info

import app.verify.VerifyApkStatus
import game.hero.data.entity.PubAreaParam
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.user.simple.SimpleUserInfo

data class IxreRixInfo(
    val apkId: String,
    val pkgName: String,
    val iconUrl: String,
    val label: String,
    val developer: String,
    val apkDloadStatus: DloadStatus,
    val pubAreaList: List<PubAreaParam>,
    val languageList: List<String>,
    val pubTime: Long,
    val versionCode: Long,
    val versionName: String,
    val fileSize: Long,
    val updateTime: Long,
    val stockUser: SimpleUserInfo?,
    val updateUser: SimpleUserInfo?,
    val shortDesc: String,
    val desc: String,
    val tagList: List<KeyValue>,
    val dynamicsList: List<ApkDynamicsInfo>,
    val hasCollected: Boolean,
    val collectCount: Int,
    val postsCount: Int,
    val shareCount: Int,
    val apkFromType: ApkFromType,
    val bannerList: List<OssImageInfo>,
    val verifyStatus: VerifyApkStatus,
    val canPubPosts: Boolean,
    val apkTypeStr: String,
    val urlInfo: UrlInfo,
    val thirdSiteList: List<ApkThirdSiteInfo>,
    val playerCount: Int,
    val reserveCount: Int
) {

    /**
     * Each link is nullable on its own, so any one of them may be absent.
     */
    data class UrlInfo(val homeUrl: String?, val googleUrl: String?, val iosUrl: String?)
}
