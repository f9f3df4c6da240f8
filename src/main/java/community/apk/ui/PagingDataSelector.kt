package community.apk.ui

import community.apk.CommunityApkListUS
import model.PostItem
import app.paging.PagingData

/**
 * Reads the list state's paging data so observers only react when it changes.
 */
private object PagingDataSelector : (CommunityApkListUS) -> PagingData<PostItem> {

    override fun invoke(it: CommunityApkListUS): PagingData<PostItem> {
        return it.pagingData
    }
}
