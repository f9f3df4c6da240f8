package app.paging3

import app.state.RequestUS
import kotlin.reflect.KProperty1
import com.airbnb.mvrx.Async

/**
 * State is always a RequestUS whose state property holds the single request result.
 */
abstract class AsyncViewModel<T> : BaseRequestVM<RequestUS<T>, T?> {
    constructor() : super(RequestUS())

    constructor(initialValue: T) : super(RequestUS(initialValue))

    override val stateSource: KProperty1<RequestUS<T>, Async<T?>> = RequestUS<T>::state

    /**
     * Writing back goes through withState, so subclasses only implement loadFlow.
     */
    override fun RequestUS<T>.applyResult(state: Async<out T?>): RequestUS<T> {
        return withState(state)
    }
}
