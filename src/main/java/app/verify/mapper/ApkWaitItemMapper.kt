/*
 * Converts a pending APK verification entry from the network into a wait item that holds only the
 * APK's size-carrying info and its creation time; unlike the record mapper, it carries no status
 * or user.
 */
package app.verify.mapper

import apk.info.ApkInfoWithSize
import app.data.mapper.BaseMapper
import app.verify.ApkVerifyWaitItem
import game.hero.data.network.entity.verify.apk.RespVerifyApkWaitItem

/**
 * APK审核的审核Wait item
 * */
object ApkWaitItemMapper : BaseMapper<RespVerifyApkWaitItem, ApkVerifyWaitItem>() {

    override fun map(resp: RespVerifyApkWaitItem): ApkVerifyWaitItem {
        // Each field is copied as is, with no defaults, so whatever the response holds passes
        // straight through.
        val apkInfoWithSize = ApkInfoWithSize(
            apkId = resp.apkId,
            label = resp.label,
            iconUrl = resp.iconUrl,
            pkgName = resp.pkgName,
            versionCode = resp.versionCode,
            versionName = resp.versionName,
            fileSize = resp.fileSize,
        )
        // The response's createdTime becomes the wait item's time.
        return ApkVerifyWaitItem(
            apkInfo = apkInfoWithSize,
            time = resp.createdTime
        )
    }
}
