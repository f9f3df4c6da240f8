/*
 * Reads the item at the index, so out-of-range indexes throw, then always returns null.
 */
package app.course.ui

import game.hero.data.entity.create.course.CreateCourseItem

private class IndexedNullLambda(private val items: List<CreateCourseItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
