/*
 * No-argument function object that forwards each call to the view model's retryImage.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumViewModel

internal class RetryImageFunction(private val viewModel: CreateAlbumViewModel) : () -> Unit {
    override fun invoke() = retryImage()
    private fun retryImage() = viewModel.retryImage()
}
