/*
 * Reduces a response to the three fields of SimpleApkInfo2: apk id, label and icon URL.
 */
package app.apk.mapper2

import app.data.mapper.BaseMapper
import game.hero.data.entity.apk.simple.SimpleApkInfo2
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo2

object SimpleApkInfo2Mapper : BaseMapper<RespSimpleApkInfo2, SimpleApkInfo2>() {
    override fun map(from: RespSimpleApkInfo2): SimpleApkInfo2 {
        // These three values are passed positionally, in that order.
        return SimpleApkInfo2(
            from.apkId,
            from.label,
            from.iconUrl
        )
    }
}
