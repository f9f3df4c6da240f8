/*
 * Builds the user-setting model from a user-management network response, nesting nick and avatar
 * into a SimpleUserInfo that also takes the user id held by the mapper instance.
 */
package app.data.mapper

import app.usersetting.UserSettingInfo
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.data.network.entity.manage.user.RespUserManageInfo

/**
 * One mapper instance serves one user id; every response it maps gets that same id.
 */
class UserManageInfoMapper(
    private val userId: String,
) : BaseMapper<RespUserManageInfo, UserSettingInfo>() {

    override fun map(from: RespUserManageInfo) = from.convert()

    private fun RespUserManageInfo.convert(): UserSettingInfo {
        // isSSRManager is true only when userLevel is exactly 1, so 0, 2 or any other level gives
        // false; the posts ban flag is read from isBanSquare.
        return UserSettingInfo(
            userInfo = SimpleUserInfo(
                userId = userId,
                nick = nick,
                avatarUrl = avatarUrl,
            ),
            isInBanList = isInBanList,
            isGroupManager = isGroupManager,
            isBanChat = isBanChat,
            isBanPosts = isBanSquare,
            isBanDownload = isBanDownload,
            isBanUpload = isBanUpload,
            appVersion = appVersion,
            isSSRManager = userLevel == 1,
            canSetGroupManager = canSetGroupManager,
            canCullUser = canCullUser,
        )
    }

}
