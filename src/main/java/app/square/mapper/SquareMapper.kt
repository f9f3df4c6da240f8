/*
 * Dispatches each SquarePostsItem subtype to its own mapper through convert. Albums go to
 * PostsAlbumMapper, course posts to SquareDetailMapper, group posts to PostsMapper and normal
 * posts to SquareNormalPostMapper. The result keeps a separate SquareItem type for each kind,
 * unlike the single Linear shape from SquareItemsMapper.
 */
package app.square.mapper

import app.data.mapper.BaseMapper
import app.square.SquarePostsItem
import app.square.SquarePostsItem.ZallaViaItem
import app.square.SquarePostsItem.CoursePostsItem
import app.square.SquarePostsItem.GroupPostsItem
import app.square.SquarePostsItem.NormalPostsItem
import game.hero.data.entity.square.SquareItem

object SquareMapper : BaseMapper<SquarePostsItem, SquareItem>() {
    override fun map(from: SquarePostsItem): SquareItem {
        return when (from) {
            is ZallaViaItem -> {
                PostsAlbumMapper.convert(from)
            }

            is CoursePostsItem -> {
                SquareDetailMapper.convert(from)
            }

            is GroupPostsItem -> {
                PostsMapper.convert(from)
            }

            is NormalPostsItem -> {
                SquareNormalPostMapper.convert(from)
            }

        }
    }
}
