/*
 * Builds the owner request parameters from an app summary, sending the apk id, the description and
 * the banner list converted by ImageUrlConverter.
 */
package app.briritia

import app.info.AppSummary
import convert.ImageUrlConverter
import game.hero.data.network.entity.manage.apk.ReqSolveRioWithOwnerParam
import app.data.mapper.BaseMapper

object ReqOwnerApkMapper : BaseMapper<AppSummary.Owner, ReqSolveRioWithOwnerParam>() {

    override fun map(from: AppSummary.Owner) = from.mapped()

    private fun AppSummary.Owner.mapped() =
        ReqSolveRioWithOwnerParam(
            apkId,
            desc,
            ImageUrlConverter.convertList(bannerList)
        )
}
