/*
 * Holds one user's profile, activity counters and permission flags in an immutable record, and
 * every field has a default, so an instance can be built from any subset of values.
 */
package user

import game.hero.data.entity.media.OssImageInfo

data class UserInfo(
    val userId: String? = null,
    val chatId: String = "",
    val avatarUrl: String = "",
    val nick: String = "",
    val joinTime: Long = 0,
    val activeTime: Long = 0,
    val signature: String = "",
    val hasSetInfo: Boolean = true,
    val email: String = "",
    val deviceName: String = "",
    val userType: LoadState = LoadState.Loading,
    val hidePlay: Boolean = true,
    val tagList: List<String> = emptyList(),
    val stockCount: Int = 0,
    val downCount: Int = 0,
    val playCount: Int = 0,
    val likeCount: Int = 0,
    val reserveCount: Int = 0,
    val albumCount: Int = 0,
    val commentCount: Int = 0,
    val newUserCount: Long = 0,
    val followerCount: Long = 0,
    val followedCount: Long = 0,
    val downloaderCount: Long = 0,
    val devoteCount: Long = 0,
    val appVersion: Long = 0,
    val isFollowed: Boolean = false,
    val canChat: Boolean = true,
    val canUpload: Boolean = true,
    val canPubSquare: Boolean = true,
    val canDownload: Boolean = true,
    val canEditAvatar: Boolean = false,
    val canEditNick: Boolean = false,
    val gradeImageInfo: OssImageInfo? = null,
    val medalImageInfo: OssImageInfo? = null,
)
