/*
 * A Mavericks base view model that turns caller-supplied flows into Async state updates on the IO
 * dispatcher. loadData and loadData1 each read the current state, skip work while the chosen Async
 * property is Loading (by default), get a Flow from the caller's block, and pass it to executeIO.
 * executeIO wraps Mavericks execute, so every emission reaches a reducer. loadData applies
 * asyncMapper, then the success or fail mapper, then endMapper; loadData1 builds a one-shot
 * pipeline in doLoadData1 that also turns errors from its gating and flow-building steps into
 * Fail.
 */
package app.paging3

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

abstract class BaseViewModel<S : MavericksState>(initialState: S) : MavericksViewModel<S>(initialState) {

    /**
     * Builds a single-value flow of the current state, gates it with flowCanUse on the retained
     * Async, drops null flows, and collects in the given scope.
     */
    private fun <T> doLoadData1(
        scope: CoroutineScope,
        retainValue: KProperty1<S, Async<T>>,
        asyncMapper: S.(Async<T>) -> S,
        successMapper: (S.(T) -> S)?,
        failMapper: (S.() -> S)?,
        onSuccess: (T) -> Unit,
        onFail: (Throwable) -> Unit,
        flowCanUse: suspend (Async<T>) -> Boolean,
        flowBlock: suspend (S) -> Flow<T>?,
    ) {
        flow {
            emit(awaitState())
        }
            .filter { value: S ->
                val da: Async<T> = retainValue.get(value)
                return@filter flowCanUse(da)
            }
            .mapNotNull { value: S ->
                return@mapNotNull flowBlock(value)
            }
            // 将异常包装成会抛出的Flow，交给executeIO转为Fail
            .catch { throwable: Throwable ->
                emit(flow {
                    // The catch only sees errors thrown upstream, from flowCanUse or flowBlock;
                    // rethrowing inside a new inner flow delays the error until executeIO collects
                    // it.
                    throw throwable
                })
            }
            .map { value: Flow<T> ->
                value.executeIO(retainValue) l@{ async: Async<T> ->
                    var newState = this.asyncMapper(async)
                    // Callbacks run inside the reducer for every emission, after asyncMapper and
                    // before the optional mappers.
                    when (async) {
                        is Fail -> onFail(async.error)
                        is Loading -> {}
                        is Success -> onSuccess(async())
                        Uninitialized -> {}
                    }
                    // successMapper gets the state already changed by asyncMapper; with both
                    // mappers null, that state is returned as is.
                    if (async is Success && successMapper != null) {
                        return@l newState.successMapper(async())
                    }
                    if (async is Fail && failMapper != null) {
                        return@l newState.failMapper()
                    }
                    return@l newState
                }
            }.launchIn(scope)
    }

    protected open fun <T> doWork(
        // 取出判断是否有需要的值
        retainValue: KProperty1<S, Async<T>>,
        // 执行处理业务
        doWork: suspend S.() -> Unit,
    ) {
        // The block runs only when the retained property is not Loading at the moment the state is
        // read.
        viewModelScope.launch(Dispatchers.IO) {
            val state = awaitState()
            if (retainValue.get(state) !is Loading) {
                state.doWork()
            }
        }
    }

    protected fun <T> Flow<T>.executeIO(
        // 取出判断是否有需要的值
        retainValue: KProperty1<S, Async<T>>,
        // Flow处理后，调用reducer处理State的值
        reducer: S.(Async<T>) -> S
    ): Job {
        // Mavericks keeps the value read through retainValue across later Loading and Fail states;
        // the returned Job is not joined.
        return execute(Dispatchers.IO, retainValue, reducer)
    }

    protected fun <T> loadData(
        // 取出判断是否有需要的值
        retainValue: KProperty1<S, Async<T>>,
        // Flow处理后，调用asyncMapper处理State的值
        asyncMapper: S.(Async<T>) -> S,
        successMapper: S.(T) -> S = { this },
        endMapper: S.() -> S = { this },
        failMapper: S.() -> S = { this },
        onSuccess: suspend (T) -> Unit = {},
        endBlock: suspend () -> Unit = {},
        flowCanUse: suspend S.() -> Boolean = {
            val async = retainValue.get(this)
            async !is Loading
        },
        // 使用Flow异步需要的值
        flowBlock: suspend S.() -> Flow<T>?
    ) {
        this.doWork(retainValue) {
            // flowBlock runs before flowCanUse, so a flow can be built and then dropped when the
            // check fails.
            val flow = flowBlock() ?: return@doWork
            if (flowCanUse()) {
                flow.executeIO(retainValue) l@{ tAsync: Async<T> ->
                    var newState = this.asyncMapper(tAsync)
                    if (tAsync is Success) {
                        // onSuccess is launched on its own so the suspend callback stays out of
                        // the reducer; it may run before or after the state update lands.
                        viewModelScope.launch(Dispatchers.IO) {
                            onSuccess(tAsync())
                        }
                        newState = newState.successMapper(tAsync())
                        // endMapper runs only for Success or Fail, after the matching mapper;
                        // Loading and Uninitialized keep just the asyncMapper result.
                        return@l newState.endMapper()
                    } else if (tAsync is Fail) {
                        newState = newState.failMapper()
                        return@l newState.endMapper()
                    }
                    return@l newState
                }
                // This runs right after execute starts, not when the flow finishes.
                endBlock()
            }
        }
    }

    protected fun <T> loadData1(
        // 取出判断是否有需要的值
        retainValue: KProperty1<S, Async<T>>,
        // Flow处理后，调用asyncMapper处理State的值
        asyncMapper: S.(Async<T>) -> S,
        successMapper: (S.(T) -> S)? = null,
        failMapper: (S.() -> S)? = null,
        onSuccess: (T) -> Unit = {},
        onFail: (Throwable) -> Unit = {},
        // 允许使用Obj,Obj有保存的值也不会进入Block
        flowCanUse: suspend (Async<T>) -> Boolean = { it !is Loading },
        // 使用Flow异步需要的值
        flowBlock: suspend S.() -> Flow<T>?
    ) {
        // The launched coroutine is passed as the scope, so the collection runs as its child.
        viewModelScope.launch(Dispatchers.IO) {
            doLoadData1(
                this, retainValue, asyncMapper,
                successMapper, failMapper, onSuccess,
                onFail, flowCanUse, flowBlock
            )
        }
    }
}
