/*
 * Copies the five download-count fields of a network response into an ApkTimesInfo, without
 * changing any of them.
 */
package app.download.mapper

import app.data.mapper.BaseMapper
import app.download5.ApkTimesInfo
import game.hero.data.network.entity.download.RespApkDownTimesInfo

object ApkDownTimesMapper : BaseMapper<RespApkDownTimesInfo, ApkTimesInfo>() {

    override fun map(info: RespApkDownTimesInfo): ApkTimesInfo = with(info) {
        // The arguments are positional, so their order must match the order of ApkTimesInfo's
        // constructor parameters.
        ApkTimesInfo(
            curTimes,
            everyDayTimes,
            everyClickTimes,
            everyDayClickMax,
            everyNewTimes
        )
    }
}
