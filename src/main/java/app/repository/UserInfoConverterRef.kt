/*
 * Wraps UserInfoMapper.convert as a function value that maps each RespUserInfo to a UserInfo.
 */
package app.repository

import app.mapper2.UserInfoMapper
import game.hero.data.network.entity.user.RespUserInfo
import user.UserInfo

private class UserInfoConverterRef(private val receiver: UserInfoMapper) :
    (RespUserInfo) -> UserInfo {
    override fun invoke(p1: RespUserInfo): UserInfo {
        return receiver.convert(p1)
    }
}
