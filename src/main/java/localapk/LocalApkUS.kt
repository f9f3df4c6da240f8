/*
 * Mavericks state tracking a Boolean refresh result, Uninitialized until set.
 */
package localapk

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class LocalApkUS(
    val refreshing: Async<Boolean> = Uninitialized,
) : MavericksState
