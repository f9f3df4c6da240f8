/*
 * Wraps UserManageInfoMapper.convert as a function value that maps each RespUserManageInfo to a
 * UserSettingInfo.
 */
package app.repository

import app.data.mapper.UserManageInfoMapper
import game.hero.data.network.entity.manage.user.RespUserManageInfo
import app.usersetting.UserSettingInfo

private class UserManageInfoMapperRef(private val receiver: UserManageInfoMapper) :
    (RespUserManageInfo) -> UserSettingInfo {
    override fun invoke(p1: RespUserManageInfo): UserSettingInfo {
        return receiver.convert(p1)
    }
}
