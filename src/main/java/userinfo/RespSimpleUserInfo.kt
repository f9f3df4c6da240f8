/*
 * Holds a user's basic profile; both medal fields may be null.
 */
package userinfo

import game.hero.data.network.entity.user.RespUserMedal

data class RespSimpleUserInfo(
    val id: String,
    val nick: String,
    val avatarUrl: String,
    val gradeMedal: RespUserMedal?,
    val medalList: List<RespUserMedal>?,
)
