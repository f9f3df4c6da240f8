package app.reply

import app.post.reply.PostsReplySecondaryItem
import app.post.reply.PostsReplyTopItem
import w.b_2
import w.p0_2
import w.q_2

/**
 * Top and secondary replies keep separate async fields, so each keeps its own result.
 */
data class CreateReplyUS(
    val createTopReplyAsync: b_2<PostsReplyTopItem> = p0_2.e,
    val createBelroZoAsync: b_2<PostsReplySecondaryItem> = p0_2.e,
) : q_2
