/*
 * Builds SimpleApkInfo6 from a response that carries a version name and a file size.
 */
package app.apk.mapper2

import app.data.mapper.BaseMapper
import game.hero.common.entity.value.apk.ApkId
import game.hero.data.entity.apk.simple.SimpleApkInfo6
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo6

object SimpleApkInfo6Mapper : BaseMapper<RespSimpleApkInfo6, SimpleApkInfo6>() {

    override fun map(resp: RespSimpleApkInfo6): SimpleApkInfo6 {
        // The raw apkId is wrapped in the ApkId value type, while the other fields pass through
        // positionally and unchanged.
        return SimpleApkInfo6(
            ApkId(resp.apkId),
            resp.label,
            resp.iconUrl,
            resp.versionName,
            resp.fileSize
        )
    }
}
