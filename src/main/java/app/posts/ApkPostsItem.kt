/*
 * last and uniqueId both return the constructor id: postsId for a post row and the empty string
 * for ApkPostsItemNone.
 */
package app.posts

import app.common.UniqueItem

/**
 * One row of an apk's posts list: a post with its author, or an empty row for entries the list
 * does not show.
 */
sealed class ApkPostsItem(val id: String) : UniqueItem {

    override val last: String get() = id

    override val uniqueId: String get() = id

    data class ApkPostsItemWithUser(val data: PostsItemInfo) : ApkPostsItem(data.postsId)

    object ApkPostsItemNone : ApkPostsItem("")
}
