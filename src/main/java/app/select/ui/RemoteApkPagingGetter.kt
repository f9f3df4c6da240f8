package app.select.ui

import app.paging.PagingData
import game.hero.data.entity.select.apk.SelectApkInfo
import selectapk.remote.RemotePagingSource

@Suppress("MemberVisibilityCanBePrivate")
object RemoteApkPagingGetter : (RemotePagingSource) -> PagingData<SelectApkInfo.RemoteApk> {
    /**
     * Returns the source's pagingData as it stands, so callers see that source's current paging
     * data.
     */
    override fun invoke(source: RemotePagingSource): PagingData<SelectApkInfo.RemoteApk> = source.pagingData
}
