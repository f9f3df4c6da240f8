/*
 * Groups two immutable summary variants under a sealed class, both keyed by apkId; their images
 * use UploadImageInfo where AppInfo uses OssImageInfo.
 */
package app.info

import game.hero.data.entity.PubAreaParam
import app.upload.image.UploadImageInfo

sealed class AppSummary {
    /**
     * Carries the flag, link and publication fields; pubTime, updateTime, pubArea, recommendReason
     * and uploadImage may be null.
     */
    data class Manager(
        val apkId: String,
        val label: String,
        val isHideIndex: Boolean,
        val isHideDetail: Boolean,
        val isRecommend: Boolean,
        val isAdvertise: Boolean,
        val googleUrl: String,
        val appleUrl: String,
        val homeUrl: String,
        val homeApk: Boolean,
        val pubTime: String?,
        val updateTime: String?,
        val pubArea: PubAreaParam?,
        val recommendReason: String?,
        val uploadImage: UploadImageInfo?,
    ): AppSummary()
    data class Owner(
        val apkId: String,
        val desc: String,
        val bannerList: List<UploadImageInfo>,
    ): AppSummary()
}
