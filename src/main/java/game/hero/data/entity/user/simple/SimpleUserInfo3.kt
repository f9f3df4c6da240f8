/*
 * A parcelable user record carrying a signature and one optional grade image, usable wherever a
 * UniqueItem is expected. Its identity for UniqueItem comes entirely from userId. writeToParcel
 * emits four strings and then a flagged image, and CREATOR.createFromParcel reads them back in
 * that same order. Equality and hashing cover all five constructor values but not the GuestCheck
 * key.
 */
package game.hero.data.entity.user.simple

import android.os.Parcel
import android.os.Parcelable
import app.common.UniqueItem
import game.hero.data.entity.media.OssImageInfo
import userinfo.GuestCheck

class SimpleUserInfo3(
    val userId: String,
    val nick: String,
    val avatarUrl: String,
    val signature: String,
    val gradeImage: OssImageInfo?,
) : UniqueItem, Parcelable {

    /**
     * Derived from userId on each construction and not parcelled, so it is recreated on read. It
     * is left out of equals and hashCode.
     */
    private val userKey = GuestCheck(userId)

    /**
     * Returns userId, so two records with the same id share a uniqueId even if their nick or
     * signature differ.
     */
    override val uniqueId: String get() {
        return userId
    }

    /**
     * Also returns userId, the same value as uniqueId.
     */
    override val last: String get() {
        return userId
    }

    /**
     * Unlike uniqueId, this compares every constructor value, including signature and gradeImage.
     * Records with one id can therefore be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleUserInfo3) return false

        if (userId != other.userId) return false
        if (nick != other.nick) return false
        if (avatarUrl != other.avatarUrl) return false
        if (signature != other.signature) return false
        if (gradeImage != other.gradeImage) return false

        return true
    }

    /**
     * Hashes the same five values that equals compares, with 0 standing in for a null gradeImage.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + nick.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + (gradeImage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SimpleUserInfo3(userId=$userId, nick=$nick, avatarUrl=$avatarUrl, signature=$signature, gradeImage=$gradeImage)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is userId, nick, avatarUrl, signature, then the flag and image. createFromParcel
     * depends on exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(nick)
        dest.writeString(avatarUrl)
        dest.writeString(signature)
        // Presence flag for the optional image (0 = absent, 1 = present)
        if (gradeImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gradeImage.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SimpleUserInfo3> {
        override fun createFromParcel(parcel: Parcel): SimpleUserInfo3 {
            // Each !! throws if the parcel yields null at that position.
            val userId = parcel.readString()!!
            val nick = parcel.readString()!!
            val avatarUrl = parcel.readString()!!
            val signature = parcel.readString()!!
            val hasGradeImage = parcel.readInt() != 0
            val gradeImage = if (hasGradeImage) {
                OssImageInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return SimpleUserInfo3(
                userId, nick, avatarUrl, signature, gradeImage
            )
        }

        override fun newArray(size: Int): Array<SimpleUserInfo3?> {
            return arrayOfNulls(size)
        }
    }
}
