package app.select.ui

import app.paging.PagingData
import game.hero.data.entity.select.apk.SelectApkInfo
import selectapk.search.SelectApkSearchUS

@Suppress("MemberVisibilityCanBePrivate")
object RemoteApkPagingGetter : (SelectApkSearchUS) -> PagingData<SelectApkInfo.RemoteApk> {
    /**
     * Returns the source's pagingData as it stands, so callers see that state's current paging
     * data.
     */
    override fun invoke(source: SelectApkSearchUS): PagingData<SelectApkInfo.RemoteApk> = source.pageData
}
