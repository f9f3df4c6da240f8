/*
 * Sets topInfo.isApkCommunityTop to the given flag on a copy, and other topInfo fields stay as
 * they were.
 */
package posts.detail2

import posts.detail.PostsDetailInfo

class SetSecondFlag(val flag: Boolean)
    : (PostsDetailInfo) -> PostsDetailInfo {
    override fun invoke(updateData: PostsDetailInfo) =
            updateData.copy(
                    topInfo = updateData.topInfo.copy(isApkCommunityTop = flag))
}
