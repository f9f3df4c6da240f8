/*
 * Models app records as a sealed class with two immutable data-class variants, so a when over
 * AppInfo can cover every case without an else branch.
 */
package app.info

import game.hero.data.entity.PubAreaParam
import game.hero.data.entity.media.OssImageInfo

sealed class AppInfo {
    /**
     * Variant carrying the identity fields, a description and a list of banner images.
     */
    data class ApkStatusDetail(
        val iconUrl: String,
        val label: String,
        val pkgName: String,
        val signSha256: String,
        val desc: String,
        val bannerList: List<OssImageInfo>,
    ): AppInfo()
    /**
     * Variant carrying the visibility flags, links and publication data; every field from pubArea
     * onward may be null.
     */
    data class FullAppInfo(
        val iconUrl: String,
        val label: String,
        val pkgName: String,
        val signSha256: String,
        val isHideIndex: Boolean,
        val isHideDetail: Boolean,
        val isRecommend: Boolean,
        val isAdvertise: Boolean,
        val googleUrl: String,
        val appleUrl: String,
        val homeUrl: String,
        val homeApk: Boolean,
        val pubArea: PubAreaParam?,
        val pubTime: String?,
        val updateTime: String?,
        val recommendReason: String?,
        val uploadImage: OssImageInfo?,
    ): AppInfo()
}
