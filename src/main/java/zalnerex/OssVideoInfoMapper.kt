/*
 * Converts a server video record into the domain OssVideoInfo. Host, path and source come from its
 * nested videoInfo, and the cover is converted through OssImageInfoMapper.convert.
 */
package zalnerex

import app.data.mapper.BaseMapper
import game.hero.data.entity.media.OssSource
import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.network.entity.oss.RespOssVideoInfo

object OssVideoInfoMapper: BaseMapper<RespOssVideoInfo, OssVideoInfo>() {
    override fun map(from: RespOssVideoInfo) = from.mapped()

    private fun RespOssVideoInfo.mapped(): OssVideoInfo {
        return OssVideoInfo(
            host = videoInfo.host,
            path = videoInfo.path,
            coverInfo = OssImageInfoMapper.convert(coverInfo),
            source = OssSource.fromValue(videoInfo.from)
        )
    }
}
