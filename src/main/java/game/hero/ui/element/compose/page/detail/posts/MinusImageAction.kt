/*
 * Exposes minusImage on CreateReplyViewModel as a Uri callback, handing each Uri to the view model
 * unchanged.
 */
package game.hero.ui.element.compose.page.detail.posts

import android.net.Uri
import app.reply.CreateReplyViewModel

private class MinusImageAction(
    private val viewModel: CreateReplyViewModel,
) : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        viewModel.minusImage(uri)
    }
}
