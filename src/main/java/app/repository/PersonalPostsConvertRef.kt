/*
 * Function object wrapping SquarePersonalPostsMapper.convert, so response items map to
 * PostsItemInfo wherever a plain mapping function is expected.
 */
package app.repository

import app.posts.PostsItemInfo
import app.square.mapper.SquarePersonalPostsMapper
import game.hero.data.network.entity.square.RespSquarePersonalPostsInfo

internal class PersonalPostsConvertRef : (RespSquarePersonalPostsInfo) -> PostsItemInfo {
        override fun invoke(
            item: RespSquarePersonalPostsInfo,
        ) = SquarePersonalPostsMapper.convert(item)
    }
