package app.async

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

/**
 * Maps the inner data of an Async object while preserving its loading/success/failure state.
 *
 * @receiver The Async object to transform
 * @param mapper The function to apply to the data
 * @return A new Async object with the transformed data, preserving the original state type
 */
fun <T> Async<T>.updateData(
    mapper: T.() -> T
): Async<T> {
    // Loading and Fail may carry stale data; mapper runs only when that data is non-null, so state
    // type and error are kept.
    return when (this) {
        Uninitialized -> Uninitialized
        is Loading -> copy(invoke()?.let(mapper))
        is Success -> copy(mapper(invoke()))
        is Fail -> copy(value = invoke()?.let(mapper))
    }
}
