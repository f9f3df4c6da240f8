/*
 * Builds album detail arguments and hands them to AlbumDetailActivity.start. openFromItem feeds
 * openAlbum, which wraps its parameters into AlbumDetailArgs and calls open, so every path ends in
 * the same single start call.
 */
package app.nav

import app.album3.AlbumListItem
import game.hero.ui.element.traditional.page.detail.album.AlbumDetailActivity
import game.hero.ui.holder.impl.detail.album.AlbumDetailArgs

object AlbumDetailNavigator {
    fun open(args: AlbumDetailArgs) {
        AlbumDetailActivity.start(args)
    }

    fun openAlbum(
        albumId: String,
        iconList: List<String>,
        apkCount: Int,
        title: String?,
        groupId: String?,
    ) {
        open(
            AlbumDetailArgs(
                albumId = albumId,
                iconList = iconList,
                apkCount = apkCount,
                title = title,
                groupId = groupId,
            ),
        )
    }

    /**
     * Copies the item's id, icon list, count and title, but always passes a null groupId.
     */
    fun openFromItem(item: AlbumListItem) {
        openAlbum(
            albumId = item.id,
            iconList = item.apkIconList,
            apkCount = item.apkCount,
            title = item.title,
            groupId = null,
        )
    }
}
