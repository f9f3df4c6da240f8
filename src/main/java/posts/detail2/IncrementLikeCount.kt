/*
 * Moves extInfo.collectedCount up or down by one and sets hasCollected to the liked flag, working
 * on copies.
 */
package posts.detail2

import posts.detail.PostsDetailInfo

class IncrementLikeCount(val liked: Boolean)
    : (PostsDetailInfo) -> PostsDetailInfo {
    override fun invoke(updateData: PostsDetailInfo): PostsDetailInfo {
        var count = updateData.extInfo.collectedCount
        // Example: collectedCount 3 with liked false gives 2 and sets hasCollected to false.
        if (liked) ++count else --count
        return updateData.copy(
                extInfo = updateData.extInfo.copy(collectedCount = count, hasCollected = liked))
    }
}
