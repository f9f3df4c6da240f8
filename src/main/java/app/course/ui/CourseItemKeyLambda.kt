/*
 * Maps a course item to its itemId as key, ignoring the index.
 */
package app.course.ui

import game.hero.data.entity.create.course.CreateCourseItem

private object CourseItemKeyLambda : (Int, CreateCourseItem) -> Any {
    override fun invoke(index: Int, item: CreateCourseItem): Any = item.itemId
}
