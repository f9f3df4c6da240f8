/*
 * Converts a server patch zip record into the domain OssPatchZip, copying host, path and size and
 * translating the raw source value through OssSource.fromValue.
 */
package zalnerex

import app.data.mapper.BaseMapper
import game.hero.data.entity.media.OssPatchZip
import game.hero.data.entity.media.OssSource
import game.hero.data.network.entity.oss.RespOssPatchZip

object OssPatchZipMapper: BaseMapper<RespOssPatchZip, OssPatchZip>() {

    override fun map(from: RespOssPatchZip) = from.mapped()

    private fun RespOssPatchZip.mapped(): OssPatchZip {
        return OssPatchZip(
            host = host,
            path = path,
            source = OssSource.fromValue(source),
            size = size
        )
    }
}
