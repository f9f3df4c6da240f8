/*
 * Holds a user's id, nick, avatar URL and two optional images, and lets the object travel in an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: three strings, then a presence flag before each image. Equality, hashing and text output
 * use the five constructor values. The GuestCheck key is rebuilt from userId on every
 * construction, including after unparcelling.
 */
package game.hero.data.entity.user.simple

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.media.OssImageInfo
import userinfo.GuestCheck

class SimpleUserInfo(
    val userId: String,
    val nick: String,
    val avatarUrl: String,
    val gradeImage: OssImageInfo? = null,
    val medalImage: OssImageInfo? = null,
) : Parcelable {

    /**
     * Built from userId at construction time and never written to the parcel, so the copy rebuilt
     * by createFromParcel gets a fresh key. It takes no part in equals, hashCode or toString.
     */
    private val userKey = GuestCheck(userId)

    /**
     * Two instances are equal when all five constructor values match. The images are compared with
     * their own equals, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleUserInfo) return false

        if (userId != other.userId) return false
        if (nick != other.nick) return false
        if (avatarUrl != other.avatarUrl) return false
        if (gradeImage != other.gradeImage) return false
        if (medalImage != other.medalImage) return false

        return true
    }

    /**
     * Uses the same five values as equals, so equal objects hash alike. A null image adds 0 before
     * the next multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + nick.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + (gradeImage?.hashCode() ?: 0)
        result = 31 * result + (medalImage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SimpleUserInfo(userId=$userId, nick=$nick, avatarUrl=$avatarUrl, gradeImage=$gradeImage, medalImage=$medalImage)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is a contract with createFromParcel. Reordering or adding a field here
     * without the same change there would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(nick)
        dest.writeString(avatarUrl)

        // Each optional image is preceded by a presence flag (0 = absent, 1 = present)
        if (gradeImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gradeImage.writeToParcel(dest, flags)
        }
        if (medalImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            medalImage.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SimpleUserInfo> {
        override fun createFromParcel(parcel: Parcel): SimpleUserInfo {
            // The !! throws if the parcel holds a null string here, for example when the data was
            // written by a different layout.
            val userId = parcel.readString()!!
            val nick = parcel.readString()!!
            val avatarUrl = parcel.readString()!!
            // Any nonzero flag counts as present, although the writer only emits 0 or 1.
            val hasGradeImage = parcel.readInt() != 0
            val gradeImage = if (hasGradeImage) {
                OssImageInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val hasMedalImage = parcel.readInt() != 0
            val medalImage = if (hasMedalImage) {
                OssImageInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return SimpleUserInfo(
                userId, nick, avatarUrl, gradeImage, medalImage
            )
        }

        /**
         * Required by Parcelable.Creator; it returns an array of the given size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<SimpleUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
