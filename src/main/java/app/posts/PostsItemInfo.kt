/*
 * Carries one post's author, text, optional media and apk attachments, topics and counters as an
 * immutable record whose identity is its post id.
 */
package app.posts

import app.common.UniqueItem
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.entity.user.simple.SimpleUserInfo

data class PostsItemInfo(
    val postsId: String,
    val authorInfo: SimpleUserInfo,
    val title: String?,
    val content: String,
    val videoInfo: OssVideoInfo?,
    val imageInfo: OssImageInfo?,
    val imageCount: Int,
    val apkInfo: SimpleApkInfo10?,
    val apkIconList: List<String>?,
    val apkCount: Int,
    val topicList: List<KeyValue>,
    val watchCount: Int,
    val replyCount: Int,
    val likeCount: Int,
    val createTime: Long
) : UniqueItem {
    /**
     * Both UniqueItem properties return postsId, unlike data-class equality, which compares every
     * field.
     */
    override val last: String get() {
        return postsId
    }

    override val uniqueId: String get() {
        return postsId
    }

}
