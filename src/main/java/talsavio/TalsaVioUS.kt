/*
 * Screen state holding the async result of loading a list of TalsaVioRecord entries.
 */
package talsavio

import grade.TalsaVioRecord
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class TalsaVioUS(
    val loadAsync: Async<List<TalsaVioRecord>> = Uninitialized,
) : MavericksState
