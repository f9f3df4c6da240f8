package game.hero.ui.element.traditional.page.create.album

import game.hero.ui.holder.impl.create.album.CreateAlbumVM

/**
 * Wraps the view model call so it can be passed wherever a (String) -> Unit is expected.
 */
internal class UpdateTitleFunction(private val viewModel: CreateAlbumVM) : (String) -> Unit {

    override fun invoke(title: String) {
        forwardTitle(title)
    }

    fun forwardTitle(title: String) {
        viewModel.updateTitle(title)
    }
}
