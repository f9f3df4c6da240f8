/*
 * Parcelable choices for the web page: Html carries only a title, while Url carries a title and
 * the address to load.
 */
package game.hero.ui.element.traditional.page.web.normal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NormalWebArgs : Parcelable {
    @Parcelize
    data class Html(val title: String) : NormalWebArgs()

    @Parcelize
    data class Url(val title: String, val url: String) : NormalWebArgs()
}
