package app.square.mapper

import app.data.mapper.BaseMapper
import app.square.SquarePostsItem.ZallaVia
import game.hero.data.entity.square.SquareItem

/**
 * Album post mapper; the album's icon objects are reduced to their URLs only.
 */
object PostsAlbumMapper : BaseMapper<ZallaVia, SquareItem.Posts.Album>() {

	override fun map(from: ZallaVia): SquareItem.Posts.Album {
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
