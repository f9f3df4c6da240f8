/*
 * Holds one file entry from a group's file list: who added it, when it was added and last
 * downloaded, whether the viewer may delete it, and type-specific details in info. Info is an open
 * marker interface, and EmptyInfo is the shared instance for entries without details. The three
 * overrides follow the usual data-class pattern over all six fields.
 */
package game.hero.data.network.entity.chat.group.files

import userinfo.RespSimpleUserInfo

/**
 * Value type compared field by field, so equality and hashing also depend on how RespSimpleUserInfo
 * and the Info implementation define equals and hashCode.
 */
class RespGroupFileItem(
    val id: String,
    val plusUser: RespSimpleUserInfo,
    val plusTime: Long,
    val lastDloadTime: Long,
    val canDelete: Boolean,
    val info: Info
) {
    interface Info
    /**
     * Being an object, EmptyInfo has one instance, so any two items holding it agree on info.
     */
    object EmptyInfo : Info

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RespGroupFileItem) return false

        if (id != other.id) return false
        if (plusUser != other.plusUser) return false
        if (plusTime != other.plusTime) return false
        if (lastDloadTime != other.lastDloadTime) return false
        if (canDelete != other.canDelete) return false
        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order with multiplier 31, so two items equal under equals
        // always hash alike.
        var result = id.hashCode()
        result = 31 * result + plusUser.hashCode()
        result = 31 * result + plusTime.hashCode()
        result = 31 * result + lastDloadTime.hashCode()
        // A true flag adds 1 and a false flag adds 0 at this step.
        result = 31 * result + (if (canDelete) 1 else 0)
        result = 31 * result + info.hashCode()
        return result
    }

    override fun toString(): String {
        return "RespGroupFileItem(id=$id, plusUser=$plusUser, plusTime=$plusTime, lastDloadTime=$lastDloadTime, canDelete=$canDelete, info=$info)"
    }
}
