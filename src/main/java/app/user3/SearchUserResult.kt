/*
 * Holds one user search result; both UniqueItem keys, uniqueId and last, return its id.
 */
package app.user3

import app.common.UniqueItem

data class SearchUserResult(
    val id: String,
    val avatarUrl: String,
    val nick: String,
    val isManager: Boolean,
    val hasFollowMe: Boolean,
    val hasFollowed: Boolean
) : UniqueItem{
    override val uniqueId: String
        get() = id
    override val last: String
        get() = id
}
