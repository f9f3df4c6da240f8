/*
 * Holds a request's Async state with its value; withState replaces data by state(), so data is
 * null unless the new Async carries one.
 */
package app.state

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class RequestUS<T>(
    val data: T? = null,
    val state: Async<T?> = Uninitialized,
) : MavericksState {

    fun withState(state: Async<T?>): RequestUS<T> {
        return copy(
            data = state(),
            state = state,
        )
    }

}
