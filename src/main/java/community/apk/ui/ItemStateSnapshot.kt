/*
 * Returns the status of whatever paging data the Compose State holds at call time.
 */
package community.apk.ui

import androidx.compose.runtime.State
import community.PostsListItem

private class ItemStateSnapshot(private val state: State<app.paging.PagingData<PostsListItem>>) : () -> app.paging.PagingData.StatusInfo {
    override fun invoke() = state.value.status
}
