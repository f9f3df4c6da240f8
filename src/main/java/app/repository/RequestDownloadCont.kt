/*
 * Asks the API whether an apk should be downloaded, identified either by apk id or by package name
 * plus area, with the unused identifiers sent as null.
 */
package app.repository

import game.hero.data.entity.apk.ApkUniqueId
import game.hero.data.network.entity.resp.RespRequestDownloadResult

internal suspend fun requestDownloadCont(
    id: ApkUniqueId,
    repo: ApkRepositoryImpl
): RespRequestDownloadResult {
    val s = repo.apiOf()
    val resp = when (id) {
        is ApkUniqueId.Id -> s.shouldDownloadApk(id.apkId, null, null)
        is ApkUniqueId.PkgWithArea -> s.shouldDownloadApk(null, id.pkgName, id.area)
    }
    return resp
}
