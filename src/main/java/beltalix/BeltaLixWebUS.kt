/*
 * Holds the async status of the APK URL post, initially Uninitialized.
 */
package beltalix

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class BeltaLixWebUS(
    val postState: Async<String> = Uninitialized
) : MavericksState
