/*
 * One verification log entry: the acting user, the resulting status and the time.
 */
package app.verify

import game.hero.data.entity.user.simple.SimpleUserInfo

data class VerifyApkLog(
    val id: String,
    val userInfo: SimpleUserInfo,
    val status: VerifyApkStatus,
    val time: Long
)
