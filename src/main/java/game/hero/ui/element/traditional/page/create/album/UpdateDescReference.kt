/*
 * Adapts a one-string function onto the view model's setAlbumDescription; invoking it with a null
 * receiver throws NullPointerException.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumViewModel

/**
 * 绑定到 [CreateAlbumViewModel.updateDesc] 的函数引用。
 */
internal class UpdateDescReference(
    private val receiver: CreateAlbumViewModel?,
) : Function1<String, Unit> {

    override fun invoke(p0: String) {
        callUpdateDesc(p0)
    }

    fun callUpdateDesc(s: String) {
        receiver!!.setAlbumDescription(s)
    }
}
