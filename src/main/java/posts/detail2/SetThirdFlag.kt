package posts.detail2

import posts.detail.PostsDetailInfo

class SetThirdFlag(val flag: Boolean)
    : (PostsDetailInfo) -> PostsDetailInfo {
    /**
     * Sets only topInfo.isIxreRixTop; other topInfo fields are kept.
     */
    override fun invoke(updateData: PostsDetailInfo) =
            updateData.copy(
                    topInfo = updateData.topInfo.copy(isIxreRixTop = flag))
}
