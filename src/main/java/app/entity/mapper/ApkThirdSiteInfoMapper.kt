/*
 * Turns one third-site entry into ApkThirdSiteInfo. It keeps the label, converts the icon, and
 * picks where a tap leads. The numeric type and the optional urlInfo together choose the
 * Destination: a website built from the url and its innerOpen flag, an in-app search, or Home.
 */
package app.entity.mapper

import app.apk.info.ApkThirdSiteInfo
import app.apk.info.Destination
import app.data.mapper.BaseMapper
import game.hero.data.network.entity.resp.detail.apk.RespApkThirdSiteInfo
import zalnerex.OssImageInfoMapper

object ApkThirdSiteInfoMapper : BaseMapper<RespApkThirdSiteInfo, ApkThirdSiteInfo>() {

    override fun map(resp: RespApkThirdSiteInfo): ApkThirdSiteInfo {
        val urlInfo = resp.urlInfo
        // Type 1 without urlInfo falls back to Home, as does any unknown type; Home entries are
        // filtered out by IxreRixMapper.
        val type: Destination = when {
            //跳转第三方：1为外部跳转，且url有效，2为应用内部第三方搜索
            resp.type == 1 && urlInfo != null -> {
                Destination.WebSite(urlInfo.url, urlInfo.innerOpen)
            }
            // Type 2 needs no urlInfo, and any urlInfo sent with it is ignored.
            resp.type == 2 -> {
                Destination.Search
            }
            else -> {
                Destination.Home
            }
        }
        return ApkThirdSiteInfo(
            label = resp.label,
            iconInfo = OssImageInfoMapper.convert(resp.iconInfo),
            type = type,
        )
    }

}
