/*
 * Selects the showVerify flag from the post detail state, as a predicate.
 */
package app.ui.screen

import posts.detail2.PostsDetailUS

internal object ItemVisibilityPredicate : (PostsDetailUS) -> Boolean {
    override fun invoke(value: PostsDetailUS): Boolean = value.showVerify
}
