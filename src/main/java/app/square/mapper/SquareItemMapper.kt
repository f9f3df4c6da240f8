package app.square.mapper

import app.data.mapper.BaseMapper
import app.square3.SquareItemWithStatus
import app.square.SquarePostsItem
import app.square.RespSquareItemWithStatus
import dorlador.VerifyStatusMapper

/**
 * Dispatches each posts variant to its own mapper and pairs the result with its verify status.
 */
internal object SquareItemMapper : BaseMapper<RespSquareItemWithStatus, SquareItemWithStatus>() {
    override fun map(from: RespSquareItemWithStatus): SquareItemWithStatus {
        // The when has no else branch, so adding a SquarePostsItem subtype makes this fail to
        // compile until it is handled.
        val squareItem = when (val postsItem = from.item) {
            is SquarePostsItem.NormalPosts -> {
                SquareNormalPostMapper.convert(postsItem)
            }

            is SquarePostsItem.ZallaVia -> {
                PostsAlbumMapper.convert(postsItem)
            }

            is SquarePostsItem.GroupPosts -> {
                PostsMapper.convert(postsItem)
            }

            is SquarePostsItem.CoursePosts -> {
                SquareDetailMapper.convert(postsItem)
            }
        }
        return SquareItemWithStatus(
            postsItem = squareItem,
            status = VerifyStatusMapper.convert(from.status)
        )
    }
}
