package app.course.ui

import app.createcourse.CreateCourseState
import game.hero.ui.holder.impl.create.course.CreateCourseUS

/**
 * Reads bottomToolType from the state, typed by CreateCourseUS.
 */
private object BottomToolTypeProperty: (CreateCourseState) -> CreateCourseUS.BottomToolType {
    override fun invoke(state: CreateCourseState): CreateCourseUS.BottomToolType {
        return state.bottomToolType
    }

}
