/*
 * Models a user's profile as decoded from JSON, with each property mapped to its wire name through
 * @Json and described by its own comment. The two timestamps, joinTime and activeTime, carry the
 * ShortTime qualifier, so Moshi handles them with the adapter registered for that annotation
 * rather than the plain Long one. All properties are read-only vals, so changing a profile means
 * building a new instance, for example with the data class copy function.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime

/**
 * Only email has a default value, so it is the only property a caller may leave out when
 * constructing. gradeMedal and medalList are the only nullable properties, and every other
 * property needs a non-null value. Some flags arrive as Int (haveSetInfo, showPlay and the four
 * status fields) while others are Boolean. Code must compare the Int ones against numbers rather
 * than test them as booleans.
 */
@JsonClass(generateAdapter = true)
data class RespUserInfo(
    /**
     * 用户ID
     */
    @Json(name = "uid") val id: String,
    /**
     * 用户级别
     */
    @Json(name = "admin_level") val userLevel: Int,
    /**
     * 用户对应的聊天室ID
     */
    @Json(name = "chat_id") val chatId: String,
    /**
     * 用户头像
     */
    @Json(name = "avatar") val avatarUrl: String,
    /**
     * 用户昵称
     */
    @Json(name = "username") val nick: String,
    /**
     * 加入时间
     */
    @ShortTime @Json(name = "created_at") val joinTime: Long,
    /**
     * 个人简介
     */
    @Json(name = "desc") val signature: String,
    /**
     * 是否已经设定了用户信息
     */
    @Json(name = "have_user_set") val haveSetInfo: Int,
    /**
     * 邮箱
     */
    @Json(name = "email") val email: String = "",
    /**
     * 手机品牌或名称
     */
    @Json(name = "phone_os") val deviceName: String,
    /**
     * 是否显示我的游玩时间
     */
    @Json(name = "show_my_play_time") val showPlay: Int,
    /**
     * 待机个数
     */
    @Json(name = "recruit_count") val stockCount: Int,
    /**
     * 总安装个数
     */
    @Json(name = "total_download_count") val totalDloadCount: Int,
    /**
     * 游戏时长
     */
    @Json(name = "play_count") val playCount: Int,
    /**
     * 点赞个数
     */
    @Json(name = "like_count") val likeCount: Int,
    /**
     * 预约个数
     */
    @Json(name = "subscribe_count") val reserveCount: Int,
    /**
     * 贴子个数
     */
    @Json(name = "post_count") val commentCount: Int,
    /**
     * 用户标签
     */
    @Json(name = "tag") val tagList: List<String>,
    /**
     * 最后一次活跃时间
     */
    @ShortTime @Json(name = "online_at") val activeTime: Long,
    /**
     * 是否已关注
     */
    @Json(name = "is_follow") val isFollowed: Boolean,
    /**
     * 关注个数
     */
    @Json(name = "follow_count") val followedCount: Long,
    /**
     * 粉丝个数
     */
    @Json(name = "fans_count") val followerCount: Long,
    /**
     * 下载者个数
     */
    @Json(name = "downloader_count") val downloaderCount: Long,
    /**
     * 邀请用户个数
     */
    @Json(name = "invite_user_count") val newUserCount: Long,
    /**
     * 贡献度
     */
    @Json(name = "contribution_count") val devoteCount: Long,
    /**
     * 聊天权限
     */
    @Json(name = "chat_status") val chatStatus: Int,
    /**
     * 广场使用权限
     */
    @Json(name = "square_status") val squareStatus: Int,
    /**
     * 上传权限
     */
    @Json(name = "upload_status") val uploadStatus: Int,
    /**
     * 下载权限
     */
    @Json(name = "download_status") val downloadStatus: Int,
    /**
     * 收藏列表个数
     */
    @Json(name = "total_collection") val albumCount: Int,
    /**
     * 版本号
     */
    @Json(name = "app_version") val appVersion: Long,
    /**
     * 是否可以修改头像
     */
    @Json(name = "set_avatar") val canEditAvatar: Boolean,
    /**
     * 是否可以修改昵称
     */
    @Json(name = "set_name") val canEditNick: Boolean,
    /**
     * 等级勋章
     */
    @Json(name = "level_medal") val gradeMedal: RespUserMedal?,
    /**
     * 用户勋章
     */
    @Json(name = "user_medal") val medalList: List<RespUserMedal>?,
)
