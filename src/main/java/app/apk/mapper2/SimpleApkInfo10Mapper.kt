/*
 * Copies a five-field apk summary response, including the player and reservation counts, into
 * SimpleApkInfo10.
 */
package app.apk.mapper2

import app.data.mapper.BaseMapper
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10

object SimpleApkInfo10Mapper : BaseMapper<RespSimpleApkInfo10, SimpleApkInfo10>() {
    override fun map(resp: RespSimpleApkInfo10): SimpleApkInfo10 {
        // The arguments are positional, so their order must match the SimpleApkInfo10 constructor.
        return SimpleApkInfo10(resp.apkId, resp.label, resp.iconUrl, resp.playerCount, resp.reserveCount)
    }
}
