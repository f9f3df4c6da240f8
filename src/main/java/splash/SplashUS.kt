/*
 * Holds the splash screen's state: one async UserInfo load, starting uninitialized.
 */
package splash

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import user.UserInfo

data class SplashUS(
    val preloadAsync: Async<UserInfo> = Uninitialized
) : MavericksState
