/*
 * Runs a paged keyword search through the repository's API, adding the optional key's value and a
 * type code derived from flag.
 */
package app.repository

import app.download.PrefKey
import game.hero.data.network.entity.resp.RespSearchApkInfo
import app.query.PageParam

internal suspend fun PageParam.searchApkCont(
    flag: Boolean?,
    repo: ApkRepositoryImpl,
    keyword: String,
    key: PrefKey?
): List<RespSearchApkInfo> {
    // true gives 1, false gives 4, and null sends no type.
    val type = when (flag) {
        true -> 1
        false -> 4
        null -> null
    }
    val api = repo.apiOf()
    val resp = api.searchApk(this, keyword, type, key?.value)
    return resp
}
