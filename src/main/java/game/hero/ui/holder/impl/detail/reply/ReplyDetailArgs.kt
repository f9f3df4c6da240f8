/*
 * Passes a comment id, a reply id and a ReplyInfo between screens as a Parcelable. writeToParcel
 * and CREATOR must use the same field order: the two strings, then the ReplyInfo. Equality and
 * hashing use all three fields.
 */
package game.hero.ui.holder.impl.detail.reply

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.repository.reply.ReplyInfo

class ReplyDetailArgs(
  private val commentId: String,
  private val replyId: String,
  private val replyInfo: ReplyInfo
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ReplyDetailArgs> {
      // Reads fields in the order writeToParcel writes them. Each `!!` throws if a string or the
      // ReplyInfo comes back null.
      override fun createFromParcel(parcel: Parcel) = ReplyDetailArgs(
        parcel.readString()!!, parcel.readString()!!, parcel.readParcelable<ReplyInfo>(ReplyDetailArgs::class.java.classLoader)!!
      )

      override fun newArray(size: Int) = arrayOfNulls<ReplyDetailArgs>(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      writeString(commentId)
      writeString(replyId)
      writeParcelable(replyInfo, flags)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ReplyDetailArgs

    if (commentId != other.commentId) return false
    if (replyId != other.replyId) return false
    if (replyInfo != other.replyInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = commentId.hashCode()
    result = 31 * result + replyId.hashCode()
    result = 31 * result + replyInfo.hashCode()
    return result
  }

  override fun toString(): String {
    return "ReplyDetailArgs(commentId=$commentId, replyId=$replyId, replyInfo=$replyInfo)"
  }
}
