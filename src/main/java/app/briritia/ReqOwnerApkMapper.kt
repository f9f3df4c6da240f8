package app.briritia

import appinfo.AppEditInfo
import convert.ImageUrlConverter
import game.hero.data.network.entity.manage.apk.ReqSolveRioWithOwnerParam
import app.data.mapper.BaseMapper

object ReqOwnerApkMapper : BaseMapper<AppEditInfo.AppBanners, ReqSolveRioWithOwnerParam>() {

    /**
     * Only the description and banners are sent, since the owner edits nothing else.
     */
    override fun AppEditInfo.AppBanners.map() =
        ReqSolveRioWithOwnerParam(
            apkId,
            desc,
            ImageUrlConverter.convertList(bannerList)
        )
}
