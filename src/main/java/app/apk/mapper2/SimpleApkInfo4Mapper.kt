/*
 * Maps the fourth simple apk response to ApkInfoWithSize, carrying id, label, icon, package, both
 * version fields and file size.
 */
package app.apk.mapper2

import apk.info.ApkInfoWithSize
import app.data.mapper.BaseMapper
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo4

object SimpleApkInfo4Mapper : BaseMapper<RespSimpleApkInfo4, ApkInfoWithSize>() {

    override fun map(resp: RespSimpleApkInfo4): ApkInfoWithSize {
        // Here the label comes before the icon URL, unlike in SimpleApkInfo1Mapper, so the order
        // must match ApkInfoWithSize.
        return ApkInfoWithSize(
            resp.apkId,
            resp.label,
            resp.iconUrl,
            resp.pkgName,
            resp.versionCode,
            resp.versionName,
            resp.fileSize
        )
    }
}
