/*
 * Models the entries of a square feed as a closed set of variants: flat Linear posts, Course
 * entries, an Empty placeholder, and Posts that wrap a shared PostsInfo with album, group or apk
 * extras. Each variant passes its own id up as postsId and returns that same id for both last and
 * uniqueId. clear() returns a copy with the topic list emptied; Posts variants do this through
 * PostsInfo.clear(), and Empty returns itself.
 */
package game.hero.data.entity.square

import android.os.Parcelable
import app.common.UniqueItem
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.user.simple.SimpleUserInfo
import kotlinx.parcelize.Parcelize

/**
 * The private constructor means only the variants nested here can extend it.
 */
sealed class SquareItem private constructor(
    open val postsId: String
) : UniqueItem {

    data class Linear(
        override val postsId: String,
        val squareId: String,
        val title: String?,
        val content: String?,
        val apkIconList: List<String>?,//标签图标
        val apkCount: Int,//标签数量
        val imageInfo: OssImageInfo?,//封面图
        val isVideoPosts: Boolean,//是否是视频
        val apkInfo: SimpleApkInfo10?,
        val groupInfo: Posts.GroupInfo?,//公会相关信息
        val imageCount: Int,//图片数量
        val authorInfo: SimpleUserInfo,//作者
        val likeCount: Long,
        val replyCount: Long,
        val watchCount: Long,
        val createTime: Long,
        val topicList: List<KeyValue>
    ) : SquareItem(postsId) {

        /**
         * Both last and uniqueId resolve to postsId, so two Linear items with the same postsId
         * share an identity even if their other fields differ.
         */
        override val last: String
            get() = postsId

        override val uniqueId: String
            get() = postsId

        /**
         * Only topicList is reset; copy keeps every other field and leaves the original instance
         * unchanged.
         */
        override fun clear(): SquareItem = copy(topicList = emptyList())
    }

    //课程 Course
    data class Course(
        val id: String,
        val title: String,//课程标题
        val content: String?,//课程简介
        val apkIconList: List<String>?,//标签图标
        val apkCount: Int,//标签数量
        val imageInfo: OssImageInfo?,//封面图
        val isVideoPosts: Boolean,//是否是视频
        val apkInfo: SimpleApkInfo10?,
        val imageCount: Int,//图片数量
        val author: SimpleUserInfo,//作者
        val likeCount: Long,
        val createTime: Long,
        val topicList: List<KeyValue>,
    ) : SquareItem(id) {

        override val last: String
            get() = id

        override val uniqueId: String
            get() = id

        override fun clear(): SquareItem = copy(topicList = emptyList())
    }

    // 空布局
    object Empty : SquareItem("") {

        override val last: String
            get() = ""

        override val uniqueId: String
            get() = ""

        override fun clear(): SquareItem = this
    }

    /**
     * Posts forwards postsInfo.id as postsId, so each Posts variant's id lives inside its
     * PostsInfo rather than as its own property.
     */
    sealed class Posts private constructor(postsId: String) : SquareItem(postsId) {

        //专辑 album
        data class Album(
            val postsInfo: PostsInfo,
            val albumInfo: AlbumInfo
        ) : Posts(postsInfo.id) {

            override val last: String
                get() = postsInfo.id

            override val uniqueId: String
                get() = postsInfo.id

            /**
             * Delegates to PostsInfo.clear() so the nested topic list is emptied while albumInfo
             * is kept as is.
             */
            override fun clear(): SquareItem = copy(postsInfo = postsInfo.clear())
        }

        data class AlbumInfo(
            val id: String,
            val apkIconList: List<String>,
            val title: String,
            val apkCount: Int,
        )

        //公会 group
        data class Group(
            val postsInfo: PostsInfo,
            val groupInfo: GroupInfo
        ) : Posts(postsInfo.id) {

            override val last: String
                get() = postsInfo.id

            override val uniqueId: String
                get() = postsInfo.id

            override fun clear(): SquareItem = copy(postsInfo = postsInfo.clear())
        }

        /**
         * Not a SquareItem itself; Linear.groupInfo also uses this holder.
         */
        data class GroupInfo(
            val id: String,
            val title: String,
            val avatarUrl: String,
            val memberCount: Int
        )

        //普通动态
        @Parcelize
        data class Normal(
            val postsInfo: PostsInfo,
            val apkInfo: SimpleApkInfo10?
        ) : Posts(postsInfo.id), Parcelable {

            override val last: String
                get() = postsInfo.id

            override val uniqueId: String
                get() = postsInfo.id

            override fun clear(): SquareItem = copy(postsInfo = postsInfo.clear())
        }

        @Parcelize
        data class PostsInfo(
            val id: String,
            val content: String,
            val likeCount: Long,
            val replyCount: Long,
            val imageList: List<OssImageInfo>,
            val isVideoPosts: Boolean,
            val createTime: Long,
            val topicList: List<KeyValue>,
            val authorInfo: SimpleUserInfo,
        ) : Parcelable {

            //清空话题列表
            fun clear(): PostsInfo = copy(topicList = emptyList())
        }
    }

    //clear 要清空的字段
    abstract fun clear(): SquareItem

    /**
     * This override is not final, so each data variant still generates its own field-based equals
     * and hashCode, and the class-only check here is what Empty uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SquareItem) return false
        // Any two SquareItem values of the same runtime class compare equal here, whatever their
        // ids.
        return javaClass == other.javaClass
    }

    /**
     * Hashing by class matches equals, so values that compare equal always share a hash code.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}
