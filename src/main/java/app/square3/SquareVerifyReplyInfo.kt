/*
 * Holds one reply to a post with its author, time, optional image and apk, as a UniqueItem.
 */
package app.square3

import app.common.UniqueItem
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.user.simple.SimpleUserInfo

data class SquareVerifyReplyInfo(
    val id: String,
    val postsId: String,
    val topReplyId: String,
    val content: String,
    val authorInfo: SimpleUserInfo,
    val createTime: Long,
    val imageInfo: OssImageInfo?,
    val imageCount: Int,
    val apkInfo: SimpleApkInfo10?
) : UniqueItem {

    override val uniqueId: String
        get() = id

    /**
     * last and uniqueId both return id, so they always match.
     */
    override val last: String
        get() = id
}
