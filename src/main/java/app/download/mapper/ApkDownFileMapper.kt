/*
 * Converts a network APK file response into an ApkFileInfo whose URL is ready to use.
 */
package app.download.mapper

import app.data.mapper.BaseMapper
import app.download5.ApkFileInfo
import game.hero.data.network.entity.resp.RespApkDownFileInfo

object ApkDownFileMapper : BaseMapper<RespApkDownFileInfo, ApkFileInfo>() {

    override fun map(info: RespApkDownFileInfo): ApkFileInfo = with(info) {
        // When from is 0, objectKey is used as is; otherwise host is prepended with no separator,
        // so "a/" plus "b.apk" gives "a/b.apk".
        val url = if (from == 0) objectKey else "$host${objectKey}"
        ApkFileInfo(isDefault, url, size)
    }
}
