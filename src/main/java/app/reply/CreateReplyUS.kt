/*
 * Immutable Mavericks state holding two reply-creation results, one typed as a top item and one as
 * a secondary item.
 */
package app.reply

import app.post.reply.PostsReplySecondaryItem
import app.post.reply.PostsReplyTopItem
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * Both results start Uninitialized, so no request has run yet.
 */
data class CreateReplyUS(
    val createTopReplyAsync: Async<PostsReplyTopItem> = Uninitialized,
    val createBelroZoAsync: Async<PostsReplySecondaryItem> = Uninitialized,
) : MavericksState
