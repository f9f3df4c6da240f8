/*
 * Reducer that stores the given async media selection result in the state and leaves every other
 * field as it was.
 */
package app.createcourse

import com.airbnb.mvrx.Async
import mediaselect.MediaSelectInfo

internal object SetMediaAsyncReducer : Function2<CreateCourseState, Async<MediaSelectInfo>, CreateCourseState> {

    override fun invoke(loadData1: CreateCourseState, it: Async<MediaSelectInfo>) = loadData1.copy(selectMediaAsync = it)

}
