/*
 * Converts a network album item into a SolleRoItem by copying its fields into an AlbumApkInfo and
 * pairing that with an inverted insert flag.
 */
package app.album4

import model.AlbumApkInfo
import app.data.mapper.BaseMapper
import game.hero.data.network.entity.album.insert.RespSolleRoItem

object SolleRoMapper : BaseMapper<RespSolleRoItem, SolleRoItem>()
{
    override fun map(from: RespSolleRoItem): SolleRoItem
    {
        val apkInfo = AlbumApkInfo(
                id = from.id,
                iconUrlList = from.apkList.map {
                    it.iconUrl
                },
                apkCount = from.apkCount,
                title = from.title,
                createdTime = from.createdTime,
                updatedTime = from.updatedTime,
                collectCount = from.collectCount,
                postCount = from.postCount
        )
        return SolleRoItem(
                apkInfo = apkInfo,
                contains = !from.canInsert)
    }
}
