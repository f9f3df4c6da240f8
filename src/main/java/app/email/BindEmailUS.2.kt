/*
 * Holds the email-binding screen state: the typed email and code, the seconds left in the resend
 * countdown, and three request statuses.
 */
package app.email

import game.hero.data.entity.user.simple.SimpleUserInfo
import w.Async
import w.Uninitialized

data class BindEmailUS(
    val emailInput: String? = null,
    val codeInput: String? = null,
    val lastSecond: Int = 0,

    val sendCodeAsync: Async<Unit> = Uninitialized,
    val commitAsync: Async<SimpleUserInfo> = Uninitialized,
    val confirmAsync: Async<Unit> = Uninitialized
)
