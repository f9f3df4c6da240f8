/*
 * Converts an album list response into a list item, picking one display time and a time type, and
 * converting the author once for several fields.
 */
package app.data.mapper

import app.album3.AlbumListItem
import app.album3.TimeType
import app.mapper2.SimpleUserInfoMapper
import game.hero.data.network.entity.album.list.RespAlbumItem
import zalnerex.OssImageInfoMapper
import kotlin.math.max

object AlbumItemMapper : BaseMapper<RespAlbumItem, AlbumListItem>() {
    override fun map(from: RespAlbumItem): AlbumListItem {
        // Shows whichever time is later; for example, created 100 and updated 250 gives 250.
        val timeUpdated = max(from.createdTime, from.updatedTime)
        // Equal times give Absolute; any difference, even an update time earlier than the create
        // time, gives Relative.
        val timeType = if (from.createdTime == from.updatedTime) {
            TimeType.Absolute
        } else {
            TimeType.Relative
        }
        // Converted once and reused below; a null author leaves avatar, nick and authorInfo all
        // null.
        val authorInfo = from.authorInfo?.let { SimpleUserInfoMapper.convert(it) }
        return AlbumListItem(
            id = from.id,
            title = from.title,
            apkCount = from.apkCount,
            time = timeUpdated,
            timeType = timeType,
            collectCount = from.collectCount,
            apkIconList = from.apkList.map { it.iconUrl },
            userAvatarUrl = authorInfo?.avatarUrl,
            userNick = authorInfo?.nick,
            coverInfo = from.coverInfo?.let { OssImageInfoMapper.convert(it) },
            authorInfo = authorInfo,
            createTime = from.createdTime,
            updateTime = from.updatedTime
        )
    }
}
