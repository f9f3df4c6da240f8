/*
 * Models three argument variants that share a postsId, and each variant is written to and read
 * from an Android Parcel on its own. Because the class is sealed, a when over PostsDetailArgs can
 * cover Normal, Verify and Reply without an else branch. Each subclass supplies its own CREATOR
 * and Parcel layout; the sealed base declares none.
 */
package game.hero.ui.holder.impl.detail.posts

import android.os.Parcel
import android.os.Parcelable

sealed class PostsDetailArgs(open val postsId: String) : Parcelable {

    /**
     * Normal and Verify store the same single string with identical layouts, so only the concrete
     * class tells them apart.
     */
    data class Normal(override val postsId: String) : PostsDetailArgs(postsId) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(this.postsId)
        }

        class NormalArgsCreator : Parcelable.Creator<Normal> {
            override fun createFromParcel(parcel: Parcel): Normal {
                return Normal(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Normal?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Normal> = NormalArgsCreator()
        }
    }

    data class Verify(override val postsId: String) : PostsDetailArgs(postsId) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(this.postsId)
        }

        class VerifyArgsCreator : Parcelable.Creator<Verify> {
            override fun createFromParcel(parcel: Parcel): Verify {
                // This is the same read as in Normal's creator, so bytes written by either variant
                // can be read by the other's CREATOR.
                return Verify(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Verify?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Verify> = VerifyArgsCreator()
        }
    }

    /**
     * topReplyId and replyId are private, so from outside the class only postsId can be read.
     */
    data class Reply(
        override val postsId: String,
        private val topReplyId: String,
        private val replyId: String
    ) : PostsDetailArgs(postsId) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(this.postsId)
            parcel.writeString(this.topReplyId)
            parcel.writeString(this.replyId)
        }

        class ReplyArgsCreator : Parcelable.Creator<Reply> {
            override fun createFromParcel(parcel: Parcel): Reply {
                // Strings are read in write order: postsId, then topReplyId, then replyId. Each !!
                // throws if its slot held null.
                return Reply(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Reply?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reply> = ReplyArgsCreator()
        }
    }
}
