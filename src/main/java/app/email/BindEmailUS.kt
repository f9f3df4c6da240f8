package app.email

import app.common.ActionResult
import game.hero.data.entity.user.simple.SimpleUserInfo
import w.b_2
import w.p0_2
import w.q_2

/**
 * Both inputs start as empty strings and lastSecond starts at zero; each request has its own async
 * field.
 */
data class BindEmailUS(
    val emailInput: String = "",
    val codeInput: String = "",
    val lastSecond: Int = 0,
    val sendCodeAsync: b_2<ActionResult> = p0_2.e,
    val commitAsync: b_2<SimpleUserInfo> = p0_2.e,
    val confirmAsync: b_2<ActionResult> = p0_2.e,
) : q_2
