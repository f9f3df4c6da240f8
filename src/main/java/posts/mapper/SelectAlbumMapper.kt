package posts.mapper

import app.data.mapper.BaseMapper
import app.mapper2.SimpleUserInfoMapper
import game.hero.data.entity.posts.SelectAlbumInfo
import game.hero.data.network.entity.select.RespSelectAlbumInfo

/**
 * Maps a selectable album; apkIconList keeps one icon URL per APK in apkList, in the same order.
 */
object SelectAlbumMapper : BaseMapper<RespSelectAlbumInfo, SelectAlbumInfo>() {

    override fun map(item: RespSelectAlbumInfo): SelectAlbumInfo {
        return SelectAlbumInfo(
            id = item.id,
            apkIconList = item.apkList.map { it.iconUrl },
            title = item.title,
            desc = item.desc,
            apkCount = item.apkCount,
            createdTime = item.createdTime,
            authorInfo = SimpleUserInfoMapper.convert(item.authorInfo)
        )
    }
}
