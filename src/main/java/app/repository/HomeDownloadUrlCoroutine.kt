/*
 * Holds an apk id and url, and on load asks for the download url through the API that
 * ApkRepositoryImpl provides for the repository.
 */
package app.repository

import app.response.ApiResult
import game.hero.data.network.entity.req.ReqHomeDownloadUrlParam

class HomeDownloadUrlCoroutine(
    private val apkId: String,
    private val url: String,
    private val repo: ApkRepositoryImpl
) {
    suspend fun load(): ApiResult {
        return ApkRepositoryImpl.apiOf(repo).getApkDownloadUrl(
            ReqHomeDownloadUrlParam(
                apkId.toInt(),
                url
            )
        )
    }
}
