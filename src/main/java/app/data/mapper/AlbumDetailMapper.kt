/*
 * Turns an album detail response into AlbumDetail, copying counts, flags and times, and deriving
 * the preview icons, the user summary and ownership.
 */
package app.data.mapper

import app.album.AlbumDetail
import app.device.AppConfig
import app.mapper2.SimpleUserInfoMapper
import game.hero.data.network.entity.album.detail.RespAlbumDetailInfo

object AlbumDetailMapper : BaseMapper<RespAlbumDetailInfo, AlbumDetail>() {
    override fun map(from: RespAlbumDetailInfo): AlbumDetail {
        // Only the first three apk icons are kept, a shorter list giving all of them, and isMine
        // holds only when the album user's id equals AppConfig.getMineId().
        return AlbumDetail(
            title = from.title,
            desc = from.desc,
            apkCount = from.apkCount,
            apkIconList = from.apkList.take(3).map { it.iconUrl },
            userInfo = SimpleUserInfoMapper.convert(from.user),
            isMine = from.user.id == AppConfig.getMineId(),
            hasCollected = from.hasCollected,
            hasFollowed = from.hasFollowed,
            createdTime = from.createdTime,
            updatedTime = from.updatedTime,
            collectCount = from.collectCount,
            postCount = from.postCount,
            shareCount = from.shareCount,
            downloaderCount = from.downloaderCount
        )
    }
}
