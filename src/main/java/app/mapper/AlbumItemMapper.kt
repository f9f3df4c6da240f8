/*
 * Converts a network album list item into the index album model, copying plain fields as they are
 * and handing the cover image, apk list and author to their own mappers.
 */
package app.mapper

import app.apk.mapper2.SimpleApkInfo2Mapper
import app.data.mapper.BaseMapper
import app.mapper2.SimpleUserInfoMapper
import game.hero.data.network.entity.album.list.RespAlbumItem
import index.model.IndexAlbumInfo
import zalnerex.OssImageInfoMapper

object AlbumItemMapper : BaseMapper<RespAlbumItem, IndexAlbumInfo>() {
    /**
     * Cover and author stay null when the response has none, because each is converted only inside
     * a safe-call let, while the apk list goes to convertList with no such check.
     */
    override fun map(from: RespAlbumItem): IndexAlbumInfo {
        // Note the renames: createdTime and updatedTime become createTime and updateTime.
        return IndexAlbumInfo(
            id = from.id,
            coverInfo = from.coverInfo?.let { OssImageInfoMapper.convert(it) },
            apkList = SimpleApkInfo2Mapper.convertList(from.apkList),
            apkCount = from.apkCount,
            title = from.title,
            desc = from.desc,
            authorInfo = from.authorInfo?.let { SimpleUserInfoMapper.convert(it) },
            createTime = from.createdTime,
            updateTime = from.updatedTime,
            dloadCount = from.dloadCount,
        )
    }
}
