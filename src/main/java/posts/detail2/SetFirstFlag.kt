/*
 * Sets topInfo.isHideSquare to the given flag on a copy, and every other topInfo field carries
 * over.
 */
package posts.detail2

import posts.detail.PostsDetailInfo

class SetFirstFlag(val flag: Boolean)
    : (PostsDetailInfo) -> PostsDetailInfo {
    override fun invoke(updateData: PostsDetailInfo) =
            updateData.copy(
                    topInfo = updateData.topInfo.copy(isHideSquare = flag))
}
