/*
 * Converts a network record of a verified APK into the app's record item: the APK fields are
 * copied into an ApkInfoWithSize, while the status code and the user info go through their own
 * mappers.
 */
package app.verify.mapper

import apk.info.ApkInfoWithSize
import app.data.mapper.BaseMapper
import app.mapper2.SimpleUserInfoMapper
import app.verify.VerifyApkRecordItem
import game.hero.data.network.entity.verify.apk.RespVerifyApkRecordItem

/**
 * APK审核的record item
 * */
object ApkRecordItemMapper : BaseMapper<RespVerifyApkRecordItem, VerifyApkRecordItem>() {

    override fun map(resp: RespVerifyApkRecordItem): VerifyApkRecordItem {
        // These are the same seven APK fields the wait-item mapper copies, so both lists share one
        // APK shape.
        val apkInfoWithSize = ApkInfoWithSize(
            apkId = resp.apkId,
            label = resp.label,
            iconUrl = resp.iconUrl,
            pkgName = resp.pkgName,
            versionCode = resp.versionCode,
            versionName = resp.versionName,
            fileSize = resp.fileSize,
        )
        // time takes the response's verifyTime, so the row shows when it was verified, not
        // when it was added.
        return VerifyApkRecordItem(
            apkInfo = apkInfoWithSize,
            status = VerifyStatusMapper.convert(resp.status),
            userInfo = SimpleUserInfoMapper.convert(resp.userInfo),
            time = resp.verifyTime
        )
    }
}
