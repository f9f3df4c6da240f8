/*
 * Renders an app entry by passing its app info straight to the shared ApkContent block, adding
 * nothing around it.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import index.model.IndexItemRef

internal class ApkItemContent(private val apkItem: IndexItemRef.IndexApkInfo) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        ApkContent(item = apkItem)
    }
}
