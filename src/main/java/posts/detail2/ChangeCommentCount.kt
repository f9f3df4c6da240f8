/*
 * Moves extInfo.likeCount up or down by one and sets hasLiked to the same flag, returning a copy.
 */
package posts.detail2

import posts.detail.PostsDetailInfo

class ChangeCommentCount(val increase: Boolean)
    : (PostsDetailInfo) -> PostsDetailInfo {
    override fun invoke(updateData: PostsDetailInfo): PostsDetailInfo {
        var count = updateData.extInfo.likeCount
        // Example: likeCount 5 with increase true gives 6; likeCount 0 with increase false gives
        // -1.
        if (increase) ++count else --count
        return updateData.copy(extInfo = updateData.extInfo
                .copy(likeCount = count, hasLiked = increase))
    }
}
