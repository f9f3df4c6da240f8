/*
 * Supplies the paging status of the replies on demand.
 */
package app.ui.screen

import androidx.compose.runtime.State
import app.paging.PagingData
import app.post.reply.PostsReplyTopItem

internal class LatestPageSupplier(private val state: State<PagingData<PostsReplyTopItem>>) : () -> PagingData.StatusInfo {
    /**
     * state.value is read on each call, so the status is the one current at call time.
     */
    override fun invoke(): PagingData.StatusInfo = state.value.status
}
