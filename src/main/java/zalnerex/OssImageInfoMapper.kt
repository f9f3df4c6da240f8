/*
 * Converts a server image record into the domain OssImageInfo. Host, path, width and height are
 * copied as they are, and the response's from value is translated through OssSource.fromValue.
 */
package zalnerex

import app.data.mapper.BaseMapper
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssSource
import game.hero.data.network.entity.oss.RespOssImageInfo

/**
 * server 对象 -> domain 对象
 */
object OssImageInfoMapper: BaseMapper<RespOssImageInfo, OssImageInfo>() {

    override fun map(from: RespOssImageInfo) = from.mapped()

    private fun RespOssImageInfo.mapped(): OssImageInfo {
        return OssImageInfo(
            host = host,
            path = path,
            width = width,
            height = height,
            source = OssSource.fromValue(from)
        )
    }
}
