/*
 * Selector that reads the paging data out of CommunityApkListUS, as a plain state-to-value
 * function.
 */
package community.apk.ui

import community.apk.CommunityApkListUS
import community.PostsListItem
import app.paging.PagingData

private object PagingDataSelector : (CommunityApkListUS) -> PagingData<PostsListItem> {

    override fun invoke(it: CommunityApkListUS): PagingData<PostsListItem> {
        return it.pagingData
    }
}
