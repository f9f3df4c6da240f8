/*
 * Maps the first simple apk response to the shared ApkInfo type, copying id, icon, label, package
 * name and both version fields.
 */
package app.apk.mapper2

import apk.info.ApkInfo
import app.data.mapper.BaseMapper
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo1

object SimpleApkInfo1Mapper : BaseMapper<RespSimpleApkInfo1, ApkInfo>() {

    override fun map(from: RespSimpleApkInfo1): ApkInfo {
        // The arguments are positional, and here the icon comes before the label.
        return ApkInfo(
            from.apkId,
            from.iconUrl,
            from.label,
            from.pkgName,
            from.versionCode,
            from.versionName
        )
    }
}
