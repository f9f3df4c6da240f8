package app.course.ui

import app.createcourse.CreateCourseState

/**
 * Reads bottomToolType from the state, typed by CreateCourseState.
 */
private object BottomToolTypeProperty: (CreateCourseState) -> CreateCourseState.BottomToolType? {
    override fun invoke(state: CreateCourseState): CreateCourseState.BottomToolType? {
        return state.bottomToolType
    }

}
