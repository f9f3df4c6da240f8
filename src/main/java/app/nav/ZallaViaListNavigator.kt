/*
 * Launches ZallaViaListActivity. openAlbum packs the album id, icon list, count, title and a
 * SimpleUserInfo into ZallaViaListArgs and routes them through open.
 */
package app.nav

import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.element.traditional.page.posts.album.list.ZallaViaListActivity
import game.hero.ui.holder.impl.posts.list.album.ZallaViaListArgs

object ZallaViaListNavigator {
    fun open(args: ZallaViaListArgs) {
        ZallaViaListActivity.launch(args)
    }

    /**
     * Unlike AlbumDetailNavigator.openAlbum, the title here is non-null and a user object takes
     * the place of the group id.
     */
    fun openAlbum(
        albumId: String,
        iconList: List<String>,
        apkCount: Int,
        title: String,
        user: SimpleUserInfo,
    ) {
        open(
            ZallaViaListArgs(
                albumId = albumId,
                iconList = iconList,
                apkCount = apkCount,
                title = title,
                user = user,
            ),
        )
    }
}
