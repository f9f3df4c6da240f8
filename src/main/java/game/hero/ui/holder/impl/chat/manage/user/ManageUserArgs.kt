/*
 * Carries the identity of a user to manage, either alone or inside a group, as a parcelable
 * argument. Callers choose User or Group. Both expose userId through the base class, and Group
 * adds groupId and groupType. Each variant writes its strings to a Parcel in a fixed order, reads
 * them back through its CREATOR in that same order, and compares by value.
 */
package game.hero.ui.holder.impl.chat.manage.user

import android.os.Parcel
import android.os.Parcelable

sealed class ManageUserArgs(
    open val userId: String
): Parcelable {
    class User(
        override val userId: String
    ): ManageUserArgs(userId = userId), Parcelable {
        /**
         * Reads back the one string that writeToParcel wrote. A null there throws, because userId
         * is non-null.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            // Only another User can be equal, so a Group with the same userId is never equal to a
            // User.
            if (other !is User)
                return false
            if (userId != other.userId)
                return false
            return true
        }

        override fun hashCode(): Int = userId.hashCode()

        override fun toString(): String = "User(userId=$userId)"

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User = User(parcel)

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }

    class Group(
        override val userId: String,
        val groupId: String,
        val groupType: String,
    ): ManageUserArgs(userId = userId), Parcelable {
        /**
         * Reads the three strings in the order writeToParcel writes them. If either side changes
         * order alone, the ids land in the wrong fields without any error.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(groupId)
            parcel.writeString(groupType)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is Group)
                return false
            if (userId != other.userId)
                return false
            if (groupId != other.groupId)
                return false
            if (groupType != other.groupType)
                return false
            return true
        }

        /**
         * Combines the three hashes with the usual 31 multiplier. For string hashes 97, 98 and 99
         * it gives 97, then 3105, then 96354.
         */
        override fun hashCode(): Int {
            var result = userId.hashCode()
            result = 31 * result + groupId.hashCode()
            result = 31 * result + groupType.hashCode()
            return result
        }

        override fun toString(): String = "Group(userId=$userId, groupId=$groupId, groupType=$groupType)"

        companion object CREATOR : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group = Group(parcel)

            override fun newArray(size: Int): Array<Group?> = arrayOfNulls(size)
        }
    }
}
