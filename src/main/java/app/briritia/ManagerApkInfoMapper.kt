/*
 * Converts a manager-side apk response into the full app info model, turning the server's integer
 * flags into booleans and passing the other fields through by position.
 */
package app.briritia

import app.info.AppInfo
import game.hero.data.entity.PubAreaParam
import game.hero.data.network.entity.manage.apk.RespSolveRioInfoWithManager
import app.data.mapper.BaseMapper
import zalnerex.OssImageInfoMapper

object ManagerApkInfoMapper : BaseMapper<RespSolveRioInfoWithManager, AppInfo.FullAppInfo>() {

    override fun map(from: RespSolveRioInfoWithManager) = from.mapped()

    private fun RespSolveRioInfoWithManager.mapped(): AppInfo.FullAppInfo {
        // Arguments are positional, so their order must match the FullAppInfo constructor. Only
        // exact values count, so an index flag of 0 or 1 reads as not hidden. A null area or image
        // stays null.
        return AppInfo.FullAppInfo(
            iconUrl,
            label,
            pkgName,
            signSha256,
            // the server marks a hidden index with -1 and a hidden detail with 1
            isHideIndex == -1,
            isHideDetail == 1,
            isRecommend,
            isAdvertise,
            googleUrl,
            appleUrl,
            homeUrl,
            homeSet,
            pubArea?.let { PubAreaParam.findByParam(it) },
            pubTime,
            updateTime,
            recommendReason,
            uploadImage?.let { OssImageInfoMapper.convert(it) }
        )
    }
}
