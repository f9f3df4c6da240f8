package splash

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import user.UserInfo
import w.q_2

/**
 * Splash screen state; preloadAsync starts Uninitialized so the first loadAuth call is allowed to
 * load.
 */
data class SplashUS(
    val preloadAsync: Async<UserInfo> = Uninitialized
) : q_2
