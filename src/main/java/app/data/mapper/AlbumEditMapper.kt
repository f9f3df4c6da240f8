/*
 * Builds the album edit model from an edit response; a missing cover stays null, and each listed
 * apk is converted through CyriRaMapper.
 */
package app.data.mapper

import app.album2.AlbumEditInfo
import game.hero.data.network.entity.album.edit.RespAlbumEditInfo
import zalnerex.OssImageInfoMapper

object AlbumEditMapper : BaseMapper<RespAlbumEditInfo, AlbumEditInfo>() {
    override fun map(from: RespAlbumEditInfo): AlbumEditInfo {
        return AlbumEditInfo(
            title = from.title,
            desc = from.desc,
            coverInfo = from.coverInfo?.let { OssImageInfoMapper.convert(it) },
            apkList = CyriRaMapper.convertList(from.apkList)
        )
    }
}
