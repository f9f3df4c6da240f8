/*
 * Converts the apk filter response into separate game and app filter lists, each item passing
 * through ApkTypeFilterItemMapper.
 */
package app.data.mapper

import app.filter.ApkTypeFilterInfo
import game.hero.data.network.entity.resp.filter.RespApkFilterInfo

object ApkFilterMapper : BaseMapper<RespApkFilterInfo, ApkTypeFilterInfo>() {
    override fun map(from: RespApkFilterInfo): ApkTypeFilterInfo {
        return ApkTypeFilterInfo(
            gameFilter = ApkTypeFilterItemMapper.convertList(from.gameFilter),
            appFilter = ApkTypeFilterItemMapper.convertList(from.appFilter)
        )
    }
}
