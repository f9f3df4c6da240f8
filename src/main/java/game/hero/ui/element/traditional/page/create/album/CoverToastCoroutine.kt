/*
 * Shows a short toast whose text is a string resource chosen by the album state.
 */
package game.hero.ui.element.traditional.page.create.album

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import app.album.state.AlbumState
import game.hero.ui.element.traditional.R

internal fun showCoverToast(state: AlbumState) {
    // The when has no else branch, so adding an AlbumState value will not compile here until it
    // gets its own string.
    val coverToast = when (state) {
        AlbumState.ErrorState -> StringUtils.getString(R.string.string_create_album_hint_title)
        AlbumState.EmptyState -> StringUtils.getString(R.string.string_create_album_cover_fail)
        AlbumState.LoadedState -> StringUtils.getString(R.string.string_create_album_cover_working)
    }
    ToastUtils.showShort(coverToast)
}
