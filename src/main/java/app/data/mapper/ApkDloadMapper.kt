/*
 * Builds download info for one apk from its download response, as either a home-page variant or a
 * file-URL variant.
 */
package app.data.mapper

import app.download.mapper.ApkDownFileMapper
import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.data.network.entity.resp.RespApkDownInfo

/**
 * A class rather than an object because apkId and albumId are absent from the response; callers
 * supply them per apk and each result copies them.
 */
class ApkDloadMapper(
    private val apkId: String,
    private val albumId: String?
) : BaseMapper<RespApkDownInfo, ApkDloadInfo>() {
    override fun map(from: RespApkDownInfo): ApkDloadInfo {
        // isHome picks Home with homeUrl; otherwise ApkDloadUrl carries the file list converted
        // through ApkDownFileMapper.
        return if (from.isHome) {
            ApkDloadInfo.Home(
                apkId = apkId,
                albumId = albumId,
                label = from.label,
                iconUrl = from.iconUrl,
                pkgName = from.pkgName,
                versionCode = from.versionCode,
                versionName = from.versionName,
                homeUrl = from.homeUrl
            )
        } else {
            ApkDloadInfo.ApkDloadUrl(
                apkId = apkId,
                albumId = albumId,
                label = from.label,
                iconUrl = from.iconUrl,
                pkgName = from.pkgName,
                versionCode = from.versionCode,
                versionName = from.versionName,
                urlList = ApkDownFileMapper.convertList(from.fileList)
            )
        }
    }
}
