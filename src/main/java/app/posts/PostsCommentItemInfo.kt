/*
 * Holds one comment's data together with the post it belongs to, keyed by the comment id.
 */
package app.posts

import app.common.UniqueItem

data class PostsCommentItemInfo(
    val id: String,
    val createdAt: Long,
    val content: String,
    val replyCount: Int,
    val post: PostsItemInfo
) : UniqueItem {
    override val last: String get() {
        return id
    }

    override val uniqueId: String get() {
        return id
    }
}
