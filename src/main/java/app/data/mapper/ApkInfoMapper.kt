/*
 * Turns locally stored app rows into LocalApkInfo models, copying every field and wrapping the raw
 * apk id in ApkId.
 */
package app.data.mapper

import app.download.LocalApkInfo
import app.localdb.LocalAppInfo
import game.hero.common.entity.value.apk.ApkId

/**
 * Does not extend BaseMapper, so only map and mapList exist here, with no null-tolerant variant.
 */
object ApkInfoMapper {

    fun map(from: LocalAppInfo): LocalApkInfo {
        return LocalApkInfo(
            pkgName = from.pkgName,
            label = from.label,
            installTime = from.installTime,
            updateTime = from.updateTime,
            versionCode = from.versionCode,
            versionName = from.versionName,
            isSystem = from.isSystem,
            isGame = from.isGame,
            iconPath = from.iconPath,
            sha256 = from.sha256,
            remoteVersionCode = from.remoteVersionCode,
            remoteVersionName = from.remoteVersionName,
            remoteSize = from.remoteSize,
            apkId = ApkId(from.apkId),
            canUpload = from.canUpload,
            canShare = from.canShare
        )
    }

    /**
     * Keeps input order and size; an empty list gives an empty list.
     */
    fun mapList(from: List<LocalAppInfo>): List<LocalApkInfo> {
        return from.map { ApkInfoMapper.map(it) }
    }

}
