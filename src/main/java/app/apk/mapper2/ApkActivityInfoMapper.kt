/*
 * Builds an ApkActivityInfo from an activity response, copying the id, title, content and start
 * and end times directly.
 */
package app.apk.mapper2

import app.data.mapper.BaseMapper
import game.hero.data.entity.apk.activity.ApkActivityInfo
import game.hero.data.network.entity.resp.detail.apk.RespApkActivityInfo
import zalnerex.OssImageInfoMapper

object ApkActivityInfoMapper : BaseMapper<RespApkActivityInfo, ApkActivityInfo>() {

    override fun map(resp: RespApkActivityInfo): ApkActivityInfo {
        // convertOrNull lets the activity still be built when no usable cover image comes back.
        val coverInfo = OssImageInfoMapper.convertOrNull(resp.coverInfo)
        return ApkActivityInfo(resp.id, coverInfo, resp.title, resp.content, resp.startTime, resp.endTime)
    }
}
