/*
 * Turns an invocation into a call of onClick with the wrapped posts item's itemId.
 */
package app.course.ui

import game.hero.data.entity.create.course.CreateCourseItem

class PostLinkHandler(
    private val onClick: (String) -> Unit,
    private val posts: CreateCourseItem.Posts
) : () -> Unit {
    override fun invoke() {
        onClick(posts.itemId)
    }
}
