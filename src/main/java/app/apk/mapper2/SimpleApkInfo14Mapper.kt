/*
 * Builds SimpleApkInfo14 from its response, copying id, label, icon and the player and reserve
 * counts, and converting tags with KeyValueMapper.convertList.
 */
package app.apk.mapper2

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo14

object SimpleApkInfo14Mapper : BaseMapper<RespSimpleApkInfo14, SimpleApkInfo14>() {
    override fun map(resp: RespSimpleApkInfo14): SimpleApkInfo14 {
        // No argument names are given, so the order must follow the constructor exactly.
        return SimpleApkInfo14(
            resp.apkId,
            resp.label,
            resp.iconUrl,
            KeyValueMapper.convertList(resp.tagList),
            resp.playerCount,
            resp.reserveCount
        )
    }
}
