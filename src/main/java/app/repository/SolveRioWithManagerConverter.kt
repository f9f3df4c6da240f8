/*
 * Converts a RespSolveRioInfoWithManager into an AppInfo.FullAppInfo by delegating to the held
 * ManagerApkInfoMapper, exposed as a plain function value.
 */
package app.repository

import app.briritia.ManagerApkInfoMapper
import app.info.AppInfo
import game.hero.data.network.entity.manage.apk.RespSolveRioInfoWithManager

internal class SolveRioWithManagerConverter(
    private val receiver: ManagerApkInfoMapper
) : (RespSolveRioInfoWithManager) -> AppInfo.FullAppInfo {
    override fun invoke(resp: RespSolveRioInfoWithManager): AppInfo.FullAppInfo = receiver.convert(resp)
}
