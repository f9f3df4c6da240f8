/*
 * Adapts the view model to a (String) -> Unit; calling it or forwardTitle passes the title to
 * setAlbumName.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumViewModel

internal class UpdateTitleFunction(private val viewModel: CreateAlbumViewModel) : (String) -> Unit {

    override fun invoke(title: String) {
        forwardTitle(title)
    }

    fun forwardTitle(title: String) {
        viewModel.setAlbumName(title)
    }
}
