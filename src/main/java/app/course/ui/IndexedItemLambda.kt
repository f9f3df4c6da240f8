/*
 * Fetches items[index] and returns content applied to that index and item; out-of-range indexes
 * throw.
 */
package app.course.ui

import game.hero.data.entity.create.course.CreateCourseItem

private class IndexedItemLambda(
    private val content: (index: Int, CreateCourseItem) -> Any, private val items: List<CreateCourseItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = content(index, items[index])
}
