/*
 * Models the blocks of a course being created as a sealed hierarchy whose variants hold rich text,
 * local or uploaded images and videos, an apk, an album, a user or a post, each with an itemId
 * that defaults to a random UUID. Every variant implements Parcelable by hand. Its writeToParcel
 * writes the fields in a fixed order, and its CREATOR companion reads them back in that same
 * order. Any added, removed or reordered field must therefore change both methods together. The
 * base class also carries two md5 lists. Only LocalImg and LocalVideo fill them, with the md5s of
 * the local files they hold.
 */
package game.hero.data.entity.create.course

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.common.rich.NorvoToInfo
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.entity.uload.UloadStatus
import java.util.UUID

/**
 * itemId is open so each variant overrides it with its own constructor property and passes the
 * same value up. Because data class equality covers itemId, two items with identical content but
 * different UUIDs are not equal, while copy() keeps the itemId unless it is replaced.
 */
sealed class CreateCourseItem(
    open val itemId: String,
    val observeImgMd5List: List<String>,
    val observeVideoMd5List: List<String>
) : Parcelable {
    /**
     * The defaults give empty text with the cursor at 0. The selection values are stored as given
     * and are never checked against the length of input.
     */
    data class RichText(
        val input: String = "",
        val selectionStart: Int = 0,
        val selectionEnd: Int = 0,
        val styleList: List<NorvoToInfo> = emptyList(),
        override val itemId: String = UUID.randomUUID().toString()
    ) :
        CreateCourseItem(itemId, emptyList(), emptyList()) {
        /**
         * The write order is input, selectionStart, selectionEnd, style count, the styles, and
         * then itemId. createFromParcel reads back in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(input)
            parcel.writeInt(selectionStart)
            parcel.writeInt(selectionEnd)
            // With two styles this writes 2, followed by two inline NorvoToInfo records, and only
            // then the itemId.
            parcel.writeInt(styleList.size)
            for (i in styleList) {
                // Each style is written inline without a type tag, so the reader must call
                // NorvoToInfo.CREATOR directly rather than readParcelable.
                i.writeToParcel(parcel, flags)
            }
            parcel.writeString(itemId)
        }

        /**
         * A return of 0 declares that no file descriptors are among the written contents. Every
         * variant returns the same value.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RichText> {
            override fun createFromParcel(parcel: Parcel): RichText {
                // The !! throws if a null string was read. That cannot come from writeToParcel
                // here, because input is non-null.
                val input = parcel.readString()!!
                val selectionStart = parcel.readInt()
                val selectionEnd = parcel.readInt()
                val styleCount = parcel.readInt()
                val styleList = ArrayList<NorvoToInfo>(styleCount)
                // The count written before the styles decides how many NorvoToInfo entries are
                // read back; if it disagreed with the entries actually written, the itemId read
                // after them would come from the wrong bytes.
                for (i in 0..<styleCount) {
                    styleList.add(NorvoToInfo.CREATOR.createFromParcel(parcel))
                }
                val itemId = parcel.readString()!!
                return RichText(
                    input, selectionStart, selectionEnd, styleList, itemId
                )
            }

            /**
             * Following the Parcelable.Creator contract, this returns an array of the requested
             * size with every slot null.
             */
            override fun newArray(size: Int): Array<RichText?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The single md5 becomes the one entry in the image md5 list, and the video list stays empty.
     * The status starts as Unknown unless one is given.
     */
    data class LocalImg(
        val md5: String,
        val uri: Uri,
        val title: String,
        val status: UloadStatus = UloadStatus.Unknown,
        override val itemId: String = UUID.randomUUID().toString()
    ) : CreateCourseItem(itemId, listOf(md5), emptyList()) {
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(md5)
            // writeParcelable records the object's class name before the object itself. That is
            // why createFromParcel reads the uri with readParcelable and a class loader, unlike
            // the inline style records in RichText.
            p0.writeParcelable(uri, p1)
            p0.writeString(title)
            // The status is written as a Parcelable, so a status of any other type would not
            // compile here. It is read back the same way.
            p0.writeParcelable(status, p1)
            p0.writeString(itemId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LocalImg> {
            override fun createFromParcel(p0: Parcel): LocalImg {
                // The named arguments are evaluated in the order they appear in this call, not in
                // parameter order. This listing must therefore follow the write order in
                // writeToParcel.
                return LocalImg(
                    md5 = p0.readString()!!,
                    uri = p0.readParcelable(LocalImg::class.java.classLoader)!!,
                    title = p0.readString()!!,
                    status = p0.readParcelable(LocalImg::class.java.classLoader)!!,
                    itemId = p0.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<LocalImg?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The thumbnail md5 goes into the image list and the video md5 into the video list.
     * lowestStatus is declared in the body, so it is left out of equals, copy and the parcel, and
     * is recomputed from both statuses on every construction. For example, a thumbnail code of 2
     * and a video code of 1 give the video status, and equal codes also give the video status.
     */
    data class LocalVideo(
        val thumbnailMd5: String,
        val thumbnailUri: Uri,
        val thumbnailStatus: UloadStatus = UloadStatus.Unknown,
        val videoMd5: String,
        val videoStatus: UloadStatus = UloadStatus.Unknown,
        val title: String,
        override val itemId: String = UUID.randomUUID().toString()
    ) : CreateCourseItem(itemId, listOf(thumbnailMd5), listOf(videoMd5)) {
        // The status with the lower code of the thumbnail and the video
        val lowestStatus =
            if (thumbnailStatus.code >= videoStatus.code) videoStatus else thumbnailStatus

        /**
         * This follows the constructor's parameter order exactly: thumbnail fields, then video
         * fields, then title and itemId.
         */
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(thumbnailMd5)
            p0.writeParcelable(thumbnailUri, p1)
            p0.writeParcelable(thumbnailStatus, p1)
            p0.writeString(videoMd5)
            p0.writeParcelable(videoStatus, p1)
            p0.writeString(title)
            p0.writeString(itemId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LocalVideo> {
            override fun createFromParcel(p0: Parcel): LocalVideo {
                // As in LocalImg, the read order here comes from the order of these named
                // arguments and must match writeToParcel.
                return LocalVideo(
                    thumbnailMd5 = p0.readString()!!,
                    thumbnailUri = p0.readParcelable(LocalVideo::class.java.classLoader)!!,
                    thumbnailStatus = p0.readParcelable(LocalVideo::class.java.classLoader)!!,
                    videoMd5 = p0.readString()!!,
                    videoStatus = p0.readParcelable(LocalVideo::class.java.classLoader)!!,
                    title = p0.readString()!!,
                    itemId = p0.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<LocalVideo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both md5 lists stay empty. The info object writes itself inline with no class tag, so the
     * reader has to call OssImageInfo.CREATOR directly, before title and itemId are read.
     */
    data class RemoteImg(
        val info: OssImageInfo,
        val title: String,
        override val itemId: String = UUID.randomUUID().toString()
    ) : CreateCourseItem(itemId, emptyList(), emptyList()) {
        override fun writeToParcel(p0: Parcel, p1: Int) {
            // Whatever OssImageInfo writes is read back by its own creator. Title and itemId are
            // only read correctly if that pair of methods consumes exactly the bytes it wrote.
            info.writeToParcel(p0, p1)
            p0.writeString(title)
            p0.writeString(itemId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RemoteImg> {
            override fun createFromParcel(p0: Parcel): RemoteImg {
                return RemoteImg(
                    info = OssImageInfo.CREATOR.createFromParcel(p0),
                    title = p0.readString()!!,
                    itemId = p0.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RemoteImg?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This mirrors RemoteImg, using OssVideoInfo written inline and read back through its CREATOR.
     */
    data class RemoteVideo(
        val info: OssVideoInfo,
        val title: String,
        override val itemId: String = UUID.randomUUID().toString()
    ) : CreateCourseItem(itemId, emptyList(), emptyList()) {
        override fun writeToParcel(p0: Parcel, p1: Int) {
            // The same inline write applies as in RemoteImg. title and itemId follow immediately
            // after the video info's bytes.
            info.writeToParcel(p0, p1)
            p0.writeString(title)
            p0.writeString(itemId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RemoteVideo> {
            override fun createFromParcel(p0: Parcel): RemoteVideo {
                return RemoteVideo(
                    info = OssVideoInfo.CREATOR.createFromParcel(p0),
                    title = p0.readString()!!,
                    itemId = p0.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RemoteVideo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both counts are plain ints, written with writeInt and read with readInt, so they carry no
     * null marker.
     */
    data class Apk(
        val apkId: String,
        val iconUrl: String,
        val label: String,
        val playerCount: Int,
        val reserveCount: Int,
        override val itemId: String = UUID.randomUUID().toString()
    ) : CreateCourseItem(itemId, emptyList(), emptyList()) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(apkId)
            parcel.writeString(iconUrl)
            parcel.writeString(label)
            parcel.writeInt(playerCount)
            parcel.writeInt(reserveCount)
            parcel.writeString(itemId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Apk> {
            override fun createFromParcel(parcel: Parcel): Apk {
                return Apk(
                    apkId = parcel.readString()!!,
                    iconUrl = parcel.readString()!!,
                    label = parcel.readString()!!,
                    playerCount = parcel.readInt(),
                    reserveCount = parcel.readInt(),
                    itemId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Apk?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Album(
        val albumId: String,
        val iconList: List<String>,
        val apkCount: Int,
        val title: String,
        val desc: String,
        override val itemId: String = UUID.randomUUID().toString()
    ) : CreateCourseItem(itemId, emptyList(), emptyList()) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(albumId)
            // writeStringList writes the count followed by each string. createStringArrayList
            // reads these back into a new ArrayList and would only return null for a null list,
            // which cannot happen because iconList is non-null.
            parcel.writeStringList(iconList)
            parcel.writeInt(apkCount)
            parcel.writeString(title)
            parcel.writeString(desc)
            parcel.writeString(itemId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Album> {
            override fun createFromParcel(parcel: Parcel): Album {
                return Album(
                    albumId = parcel.readString()!!,
                    iconList = parcel.createStringArrayList()!!,
                    apkCount = parcel.readInt(),
                    title = parcel.readString()!!,
                    desc = parcel.readString()!!,
                    itemId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Album?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class User(
        val userId: String,
        val avatarUrl: String,
        val nick: String,
        val signature: String,
        override val itemId: String = UUID.randomUUID().toString()
    ) : CreateCourseItem(itemId, emptyList(), emptyList()) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(avatarUrl)
            parcel.writeString(nick)
            parcel.writeString(signature)
            parcel.writeString(itemId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(
                    userId = parcel.readString()!!,
                    avatarUrl = parcel.readString()!!,
                    nick = parcel.readString()!!,
                    signature = parcel.readString()!!,
                    itemId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * title is the only nullable string among all the variants. writeString accepts null, and the
     * reader reads it back without !!.
     */
    data class Posts(
        val postId: String,
        val title: String?,
        val content: String,
        val readCount: Int,
        val likeCount: Int,
        override val itemId: String = UUID.randomUUID().toString()
    ) : CreateCourseItem(itemId, emptyList(), emptyList()) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(postId)
            // A null title is written as a null marker, and readString restores it as null rather
            // than an empty string.
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeInt(readCount)
            parcel.writeInt(likeCount)
            parcel.writeString(itemId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Posts> {
            override fun createFromParcel(parcel: Parcel): Posts {
                return Posts(
                    postId = parcel.readString()!!,
                    title = parcel.readString(),
                    content = parcel.readString()!!,
                    readCount = parcel.readInt(),
                    likeCount = parcel.readInt(),
                    itemId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Posts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
