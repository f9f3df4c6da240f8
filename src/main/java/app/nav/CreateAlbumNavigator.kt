/*
 * Launches CreateAlbumActivity, passing along an optional title that may be null.
 */
package app.nav

import game.hero.ui.element.traditional.page.create.album.CreateAlbumActivity

object CreateAlbumNavigator {
    fun open(title: String?) {
        CreateAlbumActivity.launch(title)
    }
}
