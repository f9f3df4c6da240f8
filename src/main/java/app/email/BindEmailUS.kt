/*
 * Immutable Mavericks state for an email-binding screen, holding the typed email and code, a
 * lastSecond count and three request results.
 */
package app.email

import game.hero.data.entity.user.simple.SimpleUserInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * A fresh state has empty inputs, a zero count and no request started.
 */
data class BindEmailUS(
    val emailInput: String = "",
    val codeInput: String = "",
    val lastSecond: Int = 0,
    val sendCodeAsync: Async<Unit> = Uninitialized,
    val commitAsync: Async<SimpleUserInfo?> = Uninitialized,
    val confirmAsync: Async<Unit> = Uninitialized,
) : MavericksState
