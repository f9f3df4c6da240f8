/*
 * Maps a RespSolveRioInfoWithOwner to an AppInfo.ApkStatusDetail through the held
 * OwnerApkInfoMapper, returning the mapper's result without further change.
 */
package app.repository

import app.briritia.OwnerApkInfoMapper
import app.info.AppInfo
import game.hero.data.network.entity.manage.apk.RespSolveRioInfoWithOwner

internal class SolveRioWithOwnerConverter(
    private val receiver: OwnerApkInfoMapper
) : (RespSolveRioInfoWithOwner) -> AppInfo.ApkStatusDetail {
    override fun invoke(resp: RespSolveRioInfoWithOwner): AppInfo.ApkStatusDetail = receiver.convert(resp)
}
