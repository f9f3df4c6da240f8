/*
 * Pairs a user with a time and two follow flags; the user's id is uniqueId, and last is the time
 * as text.
 */
package app.user

import app.common.UniqueItem
import game.hero.data.entity.user.simple.SimpleUserInfo

data class PersonalUserItem(
    val userInfo: SimpleUserInfo,
    val time: Long,
    val hasFollowMe: Boolean,
    val hasFollowed: Boolean
) : UniqueItem {
    override val uniqueId: String get() = userInfo.userId
    override val last: String get() = time.toString()
}
