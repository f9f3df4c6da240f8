/*
 * Holds one reply, with its author, the reply it targets, its counts and its nested child replies.
 * It can be passed as a Parcelable and is identified by id as a UniqueItem. Equality and hashing
 * cover every field, including the whole child list, so two replies with the same id but a
 * different like count are not equal. Parceling writes the fields in a fixed order, and CREATOR
 * reads them back in that same order, recursing into the children.
 */
package game.hero.data.repository.reply

import android.os.Parcel
import android.os.Parcelable
import app.common.UniqueItem

class ReplyInfo(
    val id: String,
    val uid: String,
    val avatarUrl: String,
    val nick: String,
    val content: String,
    val createdTime: Long,
    val replyCount: Long,
    val toId: String,
    val toUid: String,
    val toNick: String,
    val likeCount: Long,
    val unlikeCount: Long,
    val childReply: List<ReplyInfo>
) : Parcelable, UniqueItem {
    /**
     * Both uniqueId and last return id, so a reply's identity and its last value are the same
     * string.
     */
    override val uniqueId: String
        get() = id
    override val last: String
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel field by field; adding or moving a field in only
     * one of them shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uid)
        out.writeString(avatarUrl)
        out.writeString(nick)
        out.writeString(content)
        out.writeLong(createdTime)
        out.writeLong(replyCount)
        out.writeString(toId)
        out.writeString(toUid)
        out.writeString(toNick)
        out.writeLong(likeCount)
        out.writeLong(unlikeCount)
        // Children are written as a count followed by each child's fields inline. For example, two
        // children where the second has one child writes 2, A's fields and 0, B's fields and 1,
        // then the grandchild's fields and 0.
        out.writeInt(childReply.size)
        childReply.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun toString(): String {
        return "ReplyInfo(id=${id}, uid=${uid}, avatarUrl=${avatarUrl}, nick=${nick}, content=${content}, createdTime=${createdTime}, replyCount=${replyCount}, toId=${toId}, toUid=${toUid}, toNick=${toNick}, likeCount=${likeCount}, unlikeCount=${unlikeCount}, childReply=${childReply})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReplyInfo) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (uid != other.uid) {
            return false
        }
        if (avatarUrl != other.avatarUrl) {
            return false
        }
        if (nick != other.nick) {
            return false
        }
        if (content != other.content) {
            return false
        }
        if (createdTime != other.createdTime) {
            return false
        }
        if (replyCount != other.replyCount) {
            return false
        }
        if (toId != other.toId) {
            return false
        }
        if (toUid != other.toUid) {
            return false
        }
        if (toNick != other.toNick) {
            return false
        }
        if (likeCount != other.likeCount) {
            return false
        }
        if (unlikeCount != other.unlikeCount) {
            return false
        }
        if (childReply != other.childReply) {
            return false
        }
        return true
    }

    /**
     * This folds the same fields that equals compares with a multiplier of 31, so equal replies
     * get equal hashes; childReply's hash recurses through every nested reply.
     */
    override fun hashCode(): Int {
        var ret = id.hashCode()
        ret = 31 * ret + uid.hashCode()
        ret = 31 * ret + avatarUrl.hashCode()
        ret = 31 * ret + nick.hashCode()
        ret = 31 * ret + content.hashCode()
        ret = 31 * ret + createdTime.hashCode()
        ret = 31 * ret + replyCount.hashCode()
        ret = 31 * ret + toId.hashCode()
        ret = 31 * ret + toUid.hashCode()
        ret = 31 * ret + toNick.hashCode()
        ret = 31 * ret + likeCount.hashCode()
        ret = 31 * ret + unlikeCount.hashCode()
        ret = 31 * ret + childReply.hashCode()
        return ret
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyInfo> = object : Parcelable.Creator<ReplyInfo> {
            override fun createFromParcel(parcel: Parcel): ReplyInfo {
                // Reads mirror writeToParcel. Each !! throws if a string slot held null, and
                // writeToParcel only writes the non-null fields.
                return ReplyInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    run {
                        val size = parcel.readInt()
                        // Builds exactly size children through recursive CREATOR calls, each one
                        // using up its own fields and nested count; a size of 0 gives an empty
                        // list.
                        MutableList<ReplyInfo>(size) {
                            CREATOR.createFromParcel(parcel)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ReplyInfo?> {
                return arrayOfNulls(size)
            }
        }

    }
}
