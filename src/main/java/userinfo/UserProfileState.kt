/*
 * Immutable profile state for one user. Guest status derives from userId through GuestCheck, which
 * sits outside the constructor and so takes no part in equals or hashCode.
 */
package userinfo

import game.hero.data.entity.media.OssImageInfo

data class UserProfileState(
    val userId: String,
    val nick: String,
    val avatarUrl: String,
    val gradleImage: OssImageInfo?,
    val medalImage: OssImageInfo?,
    val hasFollowed: Boolean
) {

    private val guestCheck = GuestCheck(userId)
    val isGuest
        get() = guestCheck.isGuest

    override fun toString(): String {
        return "SimpleUserInfo2(userId=$userId, nick=$nick, avatarUrl=$avatarUrl, gradleImage=$gradleImage, medalImage=$medalImage, hasFollowed=$hasFollowed)"
    }
}
