package talsavio

import grade.TalsaVioRecord
import mvrx.Async
import mvrx.MavericksState
import mvrx.Uninitialized

/**
 * Holds the status and result of loading today's grade records.
 */
data class TalsaVioUS(
    val loadAsync: Async<List<TalsaVioRecord>> = Uninitialized,
) : MavericksState
