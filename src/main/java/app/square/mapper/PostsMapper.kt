package app.square.mapper

import app.data.mapper.BaseMapper
import app.square.SquarePostsItem.GroupPostsItem
import game.hero.data.entity.square.SquareItem

/**
 * Group post mapper; the group's memberCount becomes fansCount, so a zero count stays zero.
 */
object PostsMapper : BaseMapper<GroupPostsItem, SquareItem.Posts.Group2>() {

	override fun map(from: GroupPostsItem): SquareItem.Posts.Group2 {
		return SquareItem.Posts.Group2(
			postsInfo = SquarePostsInfoMapper.convert(from.postsInfo),
			groupInfo = from.groupInfo.run {
				SquareItem.Posts.GroupInfo(
					id = groupId,
					title = title,
					avatar = avatarUrl,
					fansCount = memberCount
				)
			}
		)
	}
}
