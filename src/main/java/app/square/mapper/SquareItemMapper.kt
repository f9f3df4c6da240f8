package app.square.mapper

import app.data.mapper.BaseMapper
import squareinfo.SquareItemWithStatus
import app.square.SquarePostsItem
import squareposts.SquarePostsItemWithStatus
import dorlador.VerifyStatusMapper

/**
 * Dispatches each posts variant to its own mapper and pairs the result with its verify status.
 */
internal object SquareItemMapper : BaseMapper<SquarePostsItemWithStatus, SquareItemWithStatus>() {
    override fun map(from: SquarePostsItemWithStatus): SquareItemWithStatus {
        // The when has no else branch, so adding a SquarePostsItem subtype makes this fail to
        // compile until it is handled.
        val squareItem = when (val postsItem = from.item) {
            is SquarePostsItem.NormalPostsItem -> {
                SquareNormalPostMapper.convert(postsItem)
            }

            is SquarePostsItem.ZallaViaItem -> {
                PostsAlbumMapper.convert(postsItem)
            }

            is SquarePostsItem.GroupPostsItem -> {
                PostsMapper.convert(postsItem)
            }

            is SquarePostsItem.CoursePostsItem -> {
                SquareDetailMapper.convert(postsItem)
            }
        }
        return SquareItemWithStatus(
            item = squareItem,
            status = VerifyStatusMapper.convert(from.status)
        )
    }
}
