/*
 * Replaces only topInfo.squareTopType with the given TopType by copying both the detail and its
 * topInfo.
 */
package posts.detail2

import app.square2.TopType
import posts.detail.PostsDetailInfo

class SetDialogState(val topType: TopType)
    : (PostsDetailInfo) -> PostsDetailInfo {
    override fun invoke(updateData: PostsDetailInfo): PostsDetailInfo
             = updateData.copy(
                    topInfo = updateData.topInfo.copy(squareTopType = topType))
}
