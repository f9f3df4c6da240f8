/*
 * Maps a reply entry to its id, as a key function.
 */
package app.ui.screen

import app.post.reply.PostsReplyTopItem

internal object ItemKeyFunction : (Int, PostsReplyTopItem) -> Any {
    /**
     * The index is ignored, so two entries with equal ids give equal keys.
     */
    override fun invoke(p1: Int, p2: PostsReplyTopItem): Any = p2.id
}
