/*
 * Turns a GroupPostsItem into SquareItem.Posts.Group. Only the post info needs a nested mapper
 * (SquarePostsInfoMapper); the group becomes a fresh GroupInfo built from its four fields.
 */
package app.square.mapper

import app.data.mapper.BaseMapper
import app.square.SquarePostsItem.GroupPostsItem
import game.hero.data.entity.square.SquareItem

/**
 * Group post mapper; the group's fields are copied as they are.
 */
object PostsMapper : BaseMapper<GroupPostsItem, SquareItem.Posts.Group>() {

	override fun map(from: GroupPostsItem): SquareItem.Posts.Group {
		return SquareItem.Posts.Group(
			postsInfo = SquarePostsInfoMapper.convert(from.postsInfo),
			groupInfo = from.groupInfo.run {
				SquareItem.Posts.GroupInfo(
					id = id,
					title = title,
					avatarUrl = avatarUrl,
					memberCount = memberCount
				)
			}
		)
	}
}
