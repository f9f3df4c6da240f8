/*
 * Sets extInfo.authorInfo.hasFollowed to the given flag by copying each level from the innermost
 * object outward.
 */
package posts.detail2

import posts.detail.PostsDetailInfo

class SetTopState(val followed: Boolean)
    : (PostsDetailInfo) -> PostsDetailInfo {
    override fun invoke(updateData: PostsDetailInfo): PostsDetailInfo {
        // Every enclosing level needs its own copy, because only the outermost copy is returned.
        val newInfo = updateData.extInfo.authorInfo.copy(hasFollowed = followed)
        val newExt = updateData.extInfo.copy(authorInfo = newInfo)
        return updateData.copy(extInfo = newExt)
    }
}
