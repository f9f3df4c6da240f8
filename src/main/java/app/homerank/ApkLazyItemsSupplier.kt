/*
 * Reports the status of the current apk paging data, calling pagingData on each invoke, so no
 * status is cached.
 */
package app.homerank

import app.paging.PagingData
import game.hero.data.entity.apk.simple.SimpleApkInfo14

class ApkLazyItemsSupplier(
    private val pagingData: () -> PagingData<SimpleApkInfo14>,
) : () -> PagingData.StatusInfo {
    override fun invoke(): PagingData.StatusInfo {
        return pagingData().status
    }
}
