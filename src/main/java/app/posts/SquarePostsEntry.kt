package app.posts

import app.square.SquarePostsItem

/**
 * One square post as SquarePostsAdapter reads it: the common posts info joined with its typed
 * detail.
 */
data class SquarePostsEntry(
    val item: SquarePostsItem
)
