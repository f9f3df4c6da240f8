/*
 * Maps a share response into ShareApkInfo, converting the cover image through OssImageInfoMapper.
 */
package app.apk.mapper2

import app.download.ShareApkInfo
import game.hero.data.network.entity.resp.RespShareApkInfo
import zalnerex.OssImageInfoMapper

object ShareApkInfoMapper {
    /**
     * A null response gives null.
     */
    fun toShareApkInfo(other: RespShareApkInfo?): ShareApkInfo? {
        return other?.let {
            // apkId, desc and label are copied unchanged; only the cover image is converted, and
            // it uses convert rather than convertOrNull.
            ShareApkInfo(
                apkId = other.apkId,
                coverImage = OssImageInfoMapper.convert(other.coverImage),
                desc = other.desc,
                label = other.label,
            )
        }
    }
}
