/*
 * Builds the manager request parameters from an app summary, turning booleans into integer flags
 * and reducing the area and upload image to their wire forms.
 */
package app.briritia

import app.info.AppSummary
import convert.ImageUrlConverter
import game.hero.data.network.entity.manage.apk.ReqSolveRioWithManagerParam
import app.data.mapper.BaseMapper

object ReqManagerApkMapper : BaseMapper<AppSummary.Manager, ReqSolveRioWithManagerParam>() {

    // a hidden index is sent as -1, the other flags as 1
    override fun map(from: AppSummary.Manager) = from.mapped()

    /**
     * A false flag is always sent as 0. A null area or upload image is sent as null and not
     * converted.
     */
    private fun AppSummary.Manager.mapped() = ReqSolveRioWithManagerParam(
        apkId,
        label,
        if (isHideIndex) -1 else 0,
        if (isHideDetail) 1 else 0,
        if (isRecommend) 1 else 0,
        if (isAdvertise) 1 else 0,
        googleUrl,
        appleUrl,
        homeUrl,
        homeApk,
        pubTime,
        updateTime,
        pubArea?.param,
        recommendReason,
        uploadImage?.let { ImageUrlConverter.convert(it) }
    )
}
