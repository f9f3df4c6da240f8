/*
 * Reads the remote APK paging data held by a SelectApkLikeUS state.
 */
package app.select.ui

import app.paging.PagingData
import game.hero.data.entity.select.apk.SelectApkInfo
import selectapk.like.SelectApkLikeUS

@Suppress("MemberVisibilityCanBePrivate")
object AltRemoteApkPagingGetter : (SelectApkLikeUS) -> PagingData<SelectApkInfo.RemoteApk> {
    /**
     * Returns source.pageData directly, with no filtering or mapping.
     */
    override fun invoke(source: SelectApkLikeUS): PagingData<SelectApkInfo.RemoteApk> = source.pageData
}
