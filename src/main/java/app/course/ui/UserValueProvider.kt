/*
 * Supplies the wrapped user item's avatarUrl on each invocation, typed as Any?.
 */
package app.course.ui

import game.hero.data.entity.create.course.CreateCourseItem

class UserValueProvider(
    private val user: CreateCourseItem.User
) : () -> Any? {
    override fun invoke(): Any? = user.avatarUrl
}
