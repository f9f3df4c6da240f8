/*
 * Converts an owner-side apk response into the apk status detail, including its banner images.
 */
package app.briritia

import app.info.AppInfo
import game.hero.data.network.entity.manage.apk.RespSolveRioInfoWithOwner
import app.data.mapper.BaseMapper
import zalnerex.OssImageInfoMapper

object OwnerApkInfoMapper : BaseMapper<RespSolveRioInfoWithOwner, AppInfo.ApkStatusDetail>() {

    override fun map(from: RespSolveRioInfoWithOwner) = from.mapped()

    private fun RespSolveRioInfoWithOwner.mapped(): AppInfo.ApkStatusDetail {
        // The banners are sorted by their sort key before mapping, so the image order follows that
        // key and not list position. The sort is stable, so banners with equal keys keep the order
        // the server sent.
        return AppInfo.ApkStatusDetail(
            iconUrl,
            label,
            pkgName,
            signSha256,
            desc,
            bannerList
                .sortedBy { it.sort }
                .map { it.info }
                .let { OssImageInfoMapper.convertList(it) }
        )
    }
}
