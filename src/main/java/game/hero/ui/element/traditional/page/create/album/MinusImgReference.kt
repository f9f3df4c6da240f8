/*
 * Adapts CreateAlbumViewModel.minusImg to a no-argument function; invoking it with a null receiver
 * throws NullPointerException.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumViewModel

/**
 * 绑定到 [CreateAlbumViewModel.minusImg] 的函数引用。
 */
internal class MinusImgReference(
    private val receiver: CreateAlbumViewModel?,
) : Function0<Unit> {

    override fun invoke() {
        callMinusImg()
    }

    fun callMinusImg() {
        receiver!!.minusImg()
    }
}
