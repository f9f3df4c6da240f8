/*
 * Bundles a user's profile with restriction and permission flags and an app version. Every field
 * is read-only, so a changed value needs copy().
 */
package app.usersetting

import game.hero.data.entity.user.simple.SimpleUserInfo

data class UserSettingInfo(
    val userInfo: SimpleUserInfo,
    // 黑名单中
    val isInBanList: Boolean,
    // 禁言中
    val isBanChat: Boolean,
    val isBanPosts: Boolean,
    // 禁止下载
    val isBanDownload: Boolean,
    // 禁止上传
    val isBanUpload: Boolean,
    val appVersion: Long,
    val isSSRManager: Boolean,
    val isGroupManager: Boolean,
    val canSetGroupManager: Boolean,
    val canCullUser: Boolean,
)
