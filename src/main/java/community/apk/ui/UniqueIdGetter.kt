/*
 * Returns the uniqueId of a PostsListItem as an untyped Any.
 */
package community.apk.ui

import community.PostsListItem

private object UniqueIdGetter : (PostsListItem) -> Any {
    override fun invoke(item: PostsListItem): Any = item.uniqueId
}
