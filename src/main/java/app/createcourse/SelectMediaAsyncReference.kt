/*
 * Getter for the state's media selection result, for use wherever a state-to-value function is
 * expected.
 */
package app.createcourse

import mediaselect.MediaSelectInfo
import com.airbnb.mvrx.Async

internal object SelectMediaAsyncReference : Function1<CreateCourseState, Async<MediaSelectInfo>> {

    override fun invoke(state: CreateCourseState): Async<MediaSelectInfo> = state.selectMediaAsync

}
