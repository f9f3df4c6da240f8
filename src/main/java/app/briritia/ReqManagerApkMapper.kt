package app.briritia

import appinfo.AppEditInfo
import convert.ImageUrlConverter
import game.hero.data.network.entity.manage.apk.ReqSolveRioWithManagerParam
import app.data.mapper.BaseMapper

object ReqManagerApkMapper : BaseMapper<AppEditInfo.ApkInfo, ReqSolveRioWithManagerParam>() {

    // a hidden index is sent as -1, the other flags as 1
    override fun AppEditInfo.ApkInfo.map() = ReqSolveRioWithManagerParam(
        apkId,
        label,
        if (isHideIndex) -1 else 0,
        if (isHideDetail) 1 else 0,
        if (isRecommend) 1 else 0,
        if (isAdvertise) 1 else 0,
        googleUrl,
        appleUrl,
        homeUrl,
        isHomeApk,
        pubTime,
        updateTime,
        pubArea?.param,
        recommendReason,
        uploadImage?.let { ImageUrlConverter.convert(it) }
    )
}
