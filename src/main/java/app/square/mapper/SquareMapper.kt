package app.square.mapper

import app.data.mapper.BaseMapper
import app.square.SquarePostsItem
import app.square.SquarePostsItem.ZallaVia
import app.square.SquarePostsItem.CoursePosts
import app.square.SquarePostsItem.GroupPosts
import app.square.SquarePostsItem.NormalPosts
import game.hero.data.entity.square.SquareItem

/**
 * Maps each post kind to its own SquareItem subtype, unlike SquareItemsMapper, which gives Linear
 * for every kind.
 */
object SquareMapper : BaseMapper<SquarePostsItem, SquareItem>() {
    override fun map(from: SquarePostsItem): SquareItem {
        // An exhaustive when, so adding a SquarePostsItem subtype breaks the build until a branch
        // is added here.
        return when (from) {
            is ZallaVia -> {
                PostsAlbumMapper.convert(from)
            }

            is CoursePosts -> {
                SquareDetailMapper.convert(from)
            }

            is GroupPosts -> {
                PostsMapper.convert(from)
            }

            is NormalPosts -> {
                SquareNormalPostMapper.convert(from)
            }

        }
    }
}
