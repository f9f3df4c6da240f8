package app.album

import game.hero.data.entity.user.simple.SimpleUserInfo

/**
 * The header of an album's detail page: its text, first apk icons, author and counters.
 */
data class AlbumDetail(
    val title: String,
    val desc: String,
    val apkCount: Int,
    val apkIconList: List<String>,
    val userInfo: SimpleUserInfo,
    val isMine: Boolean,
    val hasCollected: Boolean,
    val hasFollowed: Boolean,
    val createdTime: Long,
    val updatedTime: Long,
    val collectCount: Int,
    val postCount: Int,
    val shareCount: Int,
    val downloaderCount: Int,
)
