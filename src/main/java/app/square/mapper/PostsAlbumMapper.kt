/*
 * Maps a ZallaViaItem to SquareItem.Posts.Album. The post info goes through SquarePostsInfoMapper,
 * and the album keeps its id, title and count while its icon objects are reduced to URL strings.
 */
package app.square.mapper

import app.data.mapper.BaseMapper
import app.square.SquarePostsItem.ZallaViaItem
import game.hero.data.entity.square.SquareItem

object PostsAlbumMapper : BaseMapper<ZallaViaItem, SquareItem.Posts.Album>() {

	override fun map(from: ZallaViaItem): SquareItem.Posts.Album {
		return SquareItem.Posts.Album(
			postsInfo = SquarePostsInfoMapper.convert(from.postsInfo),
			albumInfo = from.albumInfo.run {
				SquareItem.Posts.AlbumInfo(
					id = id,
					apkIconList = this.apkIconList.map {
						it.iconUrl
					},
					title = title,
					apkCount = apkCount
				)
			}
		)
	}
}
