/*
 * Holds the itemList reference of CreateCourseState as a KProperty1, so get(state) returns that
 * state's item list.
 */
package app.course.ui

import app.createcourse.CreateCourseState
import game.hero.data.entity.create.course.CreateCourseItem
import kotlin.reflect.KProperty1

val ItemListProperty: KProperty1<CreateCourseState, List<CreateCourseItem>> = CreateCourseState::itemList
