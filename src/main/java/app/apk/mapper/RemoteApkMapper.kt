/*
 * Converts a network RespSimpleApkInfo10 into a RemoteApk through BaseMapper's map, copying apkId,
 * label, iconUrl, reserveCount and playerCount one to one without defaults, checks or conversions.
 */
package app.apk.mapper

import app.data.mapper.BaseMapper
import game.hero.data.entity.select.apk.SelectApkInfo.RemoteApk
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10

object RemoteApkMapper : BaseMapper<RespSimpleApkInfo10, RemoteApk>() {

    /**
     * Every field keeps its name.
     */
    override fun map(from: RespSimpleApkInfo10) = from.mapped()

    private fun RespSimpleApkInfo10.mapped(): RemoteApk {
        return RemoteApk(
            apkId = this.apkId,
            label = this.label,
            iconUrl = this.iconUrl,
            reserveCount = this.reserveCount,
            playerCount = this.playerCount
        )
    }
}
