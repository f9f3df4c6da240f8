package app.search.map

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import game.hero.data.entity.PubAreaParam
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.data.network.entity.resp.RespSearchApkInfo

/**
 * Converts a search response item into the app entity. The area goes through PubAreaParam.findByParam and
 * tags through KeyValueMapper, everything else is copied field for field.
 */
object SearchApkMapper : BaseMapper<RespSearchApkInfo, SearchApkInfo>() {

    override fun map(from: RespSearchApkInfo) = from.mapped()


    private fun RespSearchApkInfo.mapped(): SearchApkInfo = SearchApkInfo(
        apkId = apkId,
        pkgName = pkgName,
        versionName = versionName,
        iconUrl = iconUrl,
        label = label,
        area = PubAreaParam.findByParam(area),
        developer = developer,
        size = size,
        playerCount = playerCount,
        reserveCount = reserveCount,
        tagList = KeyValueMapper.convertList(tagList)
    )
}
