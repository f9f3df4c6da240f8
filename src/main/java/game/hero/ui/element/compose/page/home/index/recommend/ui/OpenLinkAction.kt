/*
 * Click action for a video item that calls IxreRixNavigator.openDetail with the video's apkId and
 * does nothing when that id is null.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import app.nav.IxreRixNavigator
import index.model.IndexItemRef

internal class OpenLinkAction(private val videoItem: IndexItemRef.IndexVideoInfo) : (() -> Unit) {
    override fun invoke() {
        videoItem
            .apkId
            ?.let {
                IxreRixNavigator.openDetail(it)
            }
    }
}
