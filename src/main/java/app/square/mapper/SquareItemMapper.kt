/*
 * Converts an app.square.SquareItemWithStatus into the app.square3 class of the same name. It
 * picks a mapper by the item's subtype and converts the status with VerifyStatusMapper.
 */
package app.square.mapper

import app.data.mapper.BaseMapper
import app.square3.SquareItemWithStatus
import app.square.SquarePostsItem
import dorlador.VerifyStatusMapper

internal object SquareItemMapper : BaseMapper<app.square.SquareItemWithStatus, SquareItemWithStatus>() {
    override fun map(from: app.square.SquareItemWithStatus): SquareItemWithStatus {
        // This when has no else branch, so as an expression it must cover every SquarePostsItem
        // subtype. A new subtype will not compile until it gets a branch here.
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
            postsItem = squareItem,
            status = VerifyStatusMapper.convert(from.status)
        )
    }
}
