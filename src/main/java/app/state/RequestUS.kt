package app.state

import w.b_2
import w.p0_2
import w.q_2

data class RequestUS<T>(
    val data: T? = null,
    val state: b_2<T?> = p0_2.e,
) : q_2 {

    /**
     * data is always re-derived from the given state, so the previous data is not kept.
     */
    fun withState(state: b_2<T?>): RequestUS<T> {
        return copy(
            data = state.b(),
            state = state,
        )
    }

}
