package app.repository

import app.data.mapper.UserManageMapper
import game.hero.data.network.entity.manage.user.RespUserManageInfo
import usersetting.UserManageInfo

/**
 * Function wrapper around UserManageMapper.convert for use as a mapping lambda.
 */
private class UserManageInfoMapperRef(private val receiver: UserManageMapper) :
    (RespUserManageInfo) -> UserManageInfo {
    override fun invoke(p1: RespUserManageInfo): UserManageInfo {
        return receiver.convert(p1)
    }
}
