/*
 * Renders a video entry's column body with the shared ApkContent block for the app attached to the
 * video, and adds nothing else.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import index.model.IndexItemRef

internal class VideoItemContent(private val videoItem: IndexItemRef.IndexVideoInfo) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        ApkContent(item = videoItem.apkInfo)
    }
}
