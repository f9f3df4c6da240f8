/*
 * Describes the starting state for creating or editing a post or course, as one of four parcelable
 * variants sharing one field set. None starts blank apart from the course flag and topics. ApkInfo
 * starts with an apk attached. EditCourse carries a course's title, apk, topics and items, and
 * EditPosts carries a post's content, topics, images, videos and apk. Each variant fills the
 * fields it doesn't take with null or empty lists and fixes both flags. Only its own constructor
 * values are parcelled, so defaults and flags are restored from the variant type.
 */
package game.hero.ui.holder.impl.create.posts

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.create.course.CreateCourseItem
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssVideoInfo

/**
 * Holds the full field set every variant exposes, so callers can read any field without checking
 * the variant. Content is private here, and only EditPosts exposes its own content.
 */
sealed class CreatePostsArgs(
    open val isCourse: Boolean,
    open val postId: String?,
    open val title: String?,
    private val content: String?,
    open val topicList: List<KeyValue>,
    open val imageList: List<OssImageInfo>,
    open val itemList: List<CreateCourseItem>,
    open val videoList: List<OssVideoInfo>,
    open val apkInfo: SimpleApkInfo10?,
    val isCreateMode: Boolean,
    val isCreateFlag: Boolean,
): Parcelable {
    /**
     * Blank start with no post id, title, content, media, items or apk, and both flags true. Only
     * isCourse and topicList come from the caller.
     */
    class None(
        isCourse: Boolean,
        topicList: List<KeyValue>,
    ): CreatePostsArgs(
        isCourse = isCourse,
        postId = null,
        title = null,
        content = null,
        topicList = topicList,
        imageList = listOf(),
        itemList = listOf(),
        videoList = listOf(),
        apkInfo = null,
        isCreateMode = true,
        isCreateFlag = true,
    ) {
        override val isCourse: Boolean
            get() = super.isCourse

        override val topicList: List<KeyValue>
            get() = super.topicList

        /**
         * Reads the course flag as an int, where nonzero means true, then the topic count and that
         * many KeyValue entries. The range is built once, so the count is read once before the
         * loop. A parcel holding 1, 2 and two topics gives isCourse true and a two-item list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            mutableListOf<KeyValue>().let { topicList ->
                for (i in 0 until parcel.readInt()) {
                    topicList.add(parcel.readParcelable(None::class.java.classLoader)!!)
                }
                topicList
            },
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the exact layout the Parcel constructor reads: the flag as 1 or 0, the count,
            // then each topic. Any change here must be matched there.
            parcel.writeInt(if (isCourse) 1 else 0)
            parcel.writeInt(topicList.size)
            topicList.forEach { topic ->
                parcel.writeParcelable(topic, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None = None(parcel)

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }
    }

    /**
     * Edits an existing course. isCourse is fixed true and both flags false, while content, images
     * and videos stay empty.
     */
    class EditCourse(
        override val postId: String,
        override val title: String,
        override val apkInfo: SimpleApkInfo10?,
        override val topicList: List<KeyValue>,
        override val itemList: List<CreateCourseItem>,
    ): CreatePostsArgs(
        isCourse = true,
        postId = postId,
        title = title,
        content = null,
        topicList = topicList,
        imageList = listOf(),
        itemList = itemList,
        videoList = listOf(),
        apkInfo = apkInfo,
        isCreateMode = false,
        isCreateFlag = false,
    ), Parcelable {
        /**
         * Reads postId, title and the nullable apk, then two count-prefixed lists, in
         * writeToParcel's order. A null postId, title or list entry throws, while a null apk is
         * written as a null marker and comes back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(EditCourse::class.java.classLoader),
            mutableListOf<KeyValue>().let { topicList ->
                for (i in 0 until parcel.readInt()) {
                    topicList.add(parcel.readParcelable(EditCourse::class.java.classLoader)!!)
                }
                topicList
            },
            mutableListOf<CreateCourseItem>().let { itemList ->
                for (i in 0 until parcel.readInt()) {
                    itemList.add(parcel.readParcelable(EditCourse::class.java.classLoader)!!)
                }
                itemList
            },
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(postId)
            parcel.writeString(title)
            parcel.writeParcelable(apkInfo, flags)
            parcel.writeInt(topicList.size)
            topicList.forEach { topic ->
                parcel.writeParcelable(topic, flags)
            }
            // Items follow the topics with their own count, so the reader must finish the topic
            // loop before it reads this count.
            parcel.writeInt(itemList.size)
            itemList.forEach { item ->
                parcel.writeParcelable(item, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<EditCourse> {
            override fun createFromParcel(parcel: Parcel): EditCourse = EditCourse(parcel)

            override fun newArray(size: Int): Array<EditCourse?> = arrayOfNulls(size)
        }
    }

    /**
     * Edits an existing post. isCourse is false, both flags are false, the title is null and the
     * items are empty. Content here is a public field passed on to the base's private one.
     */
    class EditPosts(
        override val postId: String,
        val content: String,
        override val topicList: List<KeyValue>,
        override val imageList: List<OssImageInfo>,
        override val videoList: List<OssVideoInfo>,
        override val apkInfo: SimpleApkInfo10?,
    ): CreatePostsArgs(
        isCourse = false,
        postId = postId,
        title = null,
        content = content,
        topicList = topicList,
        imageList = imageList,
        itemList = listOf(),
        videoList = videoList,
        apkInfo = apkInfo,
        isCreateMode = false,
        isCreateFlag = false,
    ), Parcelable {
        /**
         * Reads postId and content, then topics, images and videos, each as a count followed by
         * entries, and the apk last. The order mirrors writeToParcel, and a null string or list
         * entry throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<KeyValue>().let { topicList ->
                for (i in 0 until parcel.readInt()) {
                    topicList.add(parcel.readParcelable(EditPosts::class.java.classLoader)!!)
                }
                topicList
            },
            mutableListOf<OssImageInfo>().let { imageList ->
                for (i in 0 until parcel.readInt()) {
                    imageList.add(parcel.readParcelable(EditPosts::class.java.classLoader)!!)
                }
                imageList
            },
            mutableListOf<OssVideoInfo>().let { videoList ->
                for (i in 0 until parcel.readInt()) {
                    videoList.add(parcel.readParcelable(EditPosts::class.java.classLoader)!!)
                }
                videoList
            },
            parcel.readParcelable(EditPosts::class.java.classLoader),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(postId)
            parcel.writeString(content)
            parcel.writeInt(topicList.size)
            topicList.forEach { topic ->
                parcel.writeParcelable(topic, flags)
            }
            parcel.writeInt(imageList.size)
            imageList.forEach { image ->
                parcel.writeParcelable(image, flags)
            }
            parcel.writeInt(videoList.size)
            videoList.forEach { video ->
                parcel.writeParcelable(video, flags)
            }
            // The apk goes last here, unlike EditCourse where it follows the title, so the two
            // parcel layouts can't be read as each other.
            parcel.writeParcelable(apkInfo, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<EditPosts> {
            override fun createFromParcel(parcel: Parcel): EditPosts = EditPosts(parcel)

            override fun newArray(size: Int): Array<EditPosts?> = arrayOfNulls(size)
        }
    }

    /**
     * Fresh start with an apk attached. apkInfo comes from info, topics and media are empty, and
     * both flags are true.
     */
    class ApkInfo(
        override val isCourse: Boolean,
        val info: SimpleApkInfo10,
    ): CreatePostsArgs(
        isCourse = isCourse,
        postId = null,
        title = null,
        content = null,
        topicList = listOf(),
        imageList = listOf(),
        itemList = listOf(),
        videoList = listOf(),
        apkInfo = info,
        isCreateMode = true,
        isCreateFlag = true,
    ), Parcelable {
        /**
         * Reads the flag as an int, where nonzero means true, then the apk. A null apk in the
         * parcel throws, because info is non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readParcelable(ApkInfo::class.java.classLoader)!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isCourse) 1 else 0)
            parcel.writeParcelable(info, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ApkInfo> {
            override fun createFromParcel(parcel: Parcel): ApkInfo = ApkInfo(parcel)

            override fun newArray(size: Int): Array<ApkInfo?> = arrayOfNulls(size)
        }
    }
}
