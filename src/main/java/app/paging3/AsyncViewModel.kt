package app.paging3

import app.state.RequestState
import kotlin.reflect.KProperty1
import com.airbnb.mvrx.Async

/**
 * State is always a RequestState whose state property holds the single request result.
 */
abstract class AsyncViewModel<T> : BaseRequestVM<RequestState<T>, T> {
    constructor() : super(RequestState())

    constructor(initialValue: T) : super(RequestState(initialValue))

    override val stateSource: KProperty1<RequestState<T>, Async<T>> = RequestState<T>::state

    /**
     * Writing back goes through withState, so subclasses only implement loadFlow.
     */
    override fun RequestState<T>.applyResult(state: Async<out T>): RequestState<T> {
        return withState(state)
    }
}
