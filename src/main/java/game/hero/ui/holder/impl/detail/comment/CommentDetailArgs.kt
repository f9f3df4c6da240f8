/*
 * Wraps a string resource id and a comment id as a Parcelable. The Int is written before the
 * String and must be read back in that order.
 */
package game.hero.ui.holder.impl.detail.comment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class CommentDetailArgs(@StringRes private val titleRes: Int, private val commentId: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(this.titleRes)
        parcel.writeString(this.commentId)
    }

    class CommentDetailArgsCreator : Parcelable.Creator<CommentDetailArgs> {
        override fun createFromParcel(parcel: Parcel): CommentDetailArgs {
            // Only commentId is asserted non-null. titleRes comes back as the raw Int that was
            // written, with no check that it names a resource.
            return CommentDetailArgs(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CommentDetailArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentDetailArgs> = CommentDetailArgsCreator()
    }
}
