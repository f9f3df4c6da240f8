/*
 * Runs one request through loadData: stateSource reads the Async slot, applyResult writes each
 * result into state, and loadFlow builds the value flow from the current state.
 */
package app.paging3

import kotlinx.coroutines.flow.Flow
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import kotlin.reflect.KProperty1

abstract class BaseRequestVM<S : MavericksState, T>(initialState: S) : BaseViewModel<S>(initialState) {
    protected abstract val stateSource: KProperty1<S, Async<T>>
    protected abstract fun S.applyResult(state: Async<out T>): S
    protected abstract fun loadFlow(state: S): Flow<T>
    open fun reloadData() {
        loadData(
            stateSource,
            { applyResult(it) },
            flowBlock = {
                loadFlow(this)
            }
        )
    }

    /**
     * Unlike reloadData, passes a flowCanUse guard that reads the slot's shouldLoad from the
     * current state.
     */
    open fun tryLoadInit() {
        loadData(
            stateSource,
            { applyResult(it) },
            flowBlock = {
                loadFlow(this)
            },
            flowCanUse = { stateSource.get(this).shouldLoad },
        )
    }
}
