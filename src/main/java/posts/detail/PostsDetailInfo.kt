/*
 * Describes the detail screen of a post as immutable data: a post id, a body that is empty, a
 * plain image, video and text post, or a course built from ordered content references, plus
 * engagement counters, pin state and the viewer's permissions. Every body variant exposes an
 * optional apk, so callers can read it without matching on the variant. Each course item carries a
 * key made from a type tag and an id.
 */
package posts.detail

import app.common.InfoWithStatus
import app.square2.TopType
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.common.rich.NorvoToInfo
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.data.entity.user.simple.SimpleUserInfo3
import userinfo.UserProfileState

data class PostsDetailInfo(
    val id: String,
    val postsInfo: PostsBody,
    val extInfo: ExtInfo,
    val topInfo: TopInfo,
    val permission: Permission,
) {
    sealed class PostsBody {
        /**
         * Declared abstract so each variant must supply it; the empty body always returns null.
         */
        abstract val apkInfo: SimpleApkInfo10?
        object EmptyBody : PostsBody() {
            override val apkInfo: SimpleApkInfo10? = null
        }

        data class NormalBody(
            val imageList: List<OssImageInfo>,
            val videoList: List<OssVideoInfo>?,
            val content: String,
            override val apkInfo: SimpleApkInfo10?
        ) : PostsBody()

        /**
         * The order of itemList is kept as given, so it can define display order.
         */
        data class CourseBody(
            val title: String,
            override val apkInfo: SimpleApkInfo10?,
            val itemList: List<ContentRef>
        ) : PostsBody()
    }

    data class Permission(
        val canEdit: Boolean,
        val canDelete: Boolean,
        val canDeleteAll: Boolean,
        val canDeleteReply: Boolean,
        val canTopSquare: Boolean,
        val canTopTopic: Boolean,
        val canTopIxreRix: Boolean,
        val canTopApkCommunity: Boolean,
        val canTopComment: Boolean,
        val canHide: Boolean
    )

    data class TopInfo(
        val isIxreRixTop: Boolean,
        val isApkCommunityTop: Boolean,
        val squareTopType: TopType,
        val isHideSquare: Boolean,
        val topTopicList: List<InfoWithStatus<KeyValue, Boolean>>
    )

    /**
     * The key is fixed once at construction; for example, an ApkRef whose apkId is "42" gets
     * "apk:42", and two refs of the same type and id share a key.
     */
    sealed class ContentRef(type: String, id: String) {
        // Identifies the referenced content as "type:id".
        val key = "$type:$id"

        /**
         * A single shared instance, so every empty ref is the same object.
         */
        object NoneRef : ContentRef("none", "")
        /**
         * The text itself serves as the id, so the whole text ends up in the key.
         */
        data class TextRef(val info: String) : ContentRef("text", info)
        data class RichTextRef(val info: String, val styleList: List<NorvoToInfo>?) :
            ContentRef("rich", info)

        data class UserRef(val info: SimpleUserInfo3) : ContentRef("user", info.userId)
        data class ApkRef(val info: SimpleApkInfo10) : ContentRef("apk", info.apkId)
        data class PostsRef(val info: SelectPostsInfo) : ContentRef("posts", info.id)
        /**
         * Image and video refs use the media path as the id, so the title does not affect the key.
         */
        data class ImageRef(val info: OssImageInfo, val title: String) :
            ContentRef("img", info.path)

        data class VideoRef(val info: OssVideoInfo, val title: String) :
            ContentRef("video", info.path)
    }

    /**
     * Only replyCount is a var, so it can change in place; because it is part of the data class,
     * changing it also changes equality and the hash code.
     */
    data class ExtInfo(
        val createTime: Long,
        val likeCount: Int,
        val hasLiked: Boolean,
        var replyCount: Int,
        val collectedCount: Int,
        val hasCollected: Boolean,
        val shareCount: Int,
        val topicList: List<KeyValue>,
        val authorInfo: UserProfileState,
    )
}
