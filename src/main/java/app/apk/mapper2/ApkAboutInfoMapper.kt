/*
 * Converts a network about-info response into the app's ApkAboutInfo. It copies the stock details,
 * download counts, player count and description field for field, and only the tag list passes
 * through KeyValueMapper.convertList.
 */
package app.apk.mapper2

import app.apkinfo.ApkAboutInfo
import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import game.hero.data.network.entity.apk.resp.RespApkAboutInfo

object ApkAboutInfoMapper : BaseMapper<RespApkAboutInfo, ApkAboutInfo>() {

    override fun map(resp: RespApkAboutInfo): ApkAboutInfo {
        // No field is checked or defaulted here, so every value passes through exactly as
        // received.
        return ApkAboutInfo(
            tagList = KeyValueMapper.convertList(resp.tagList),
            stockTime = resp.stockTime,
            stockType = resp.stockType,
            dloadCountWhenStock = resp.dloadCountWhenStock,
            lastDloadTime = resp.lastDloadTime,
            playerCount = resp.playerCount,
            totalDloadCount = resp.totalDloadCount,
            weekDloadCount = resp.weekDloadCount,
            desc = resp.desc,
        )
    }
}
