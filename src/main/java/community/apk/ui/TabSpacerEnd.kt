/*
 * Composable lazy-list item that adds an empty Spacer as wide as SizeInfo's horizontal padding,
 * which leaves a gap of that width in the row.
 */
package community.apk.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.local.SizeInfo

private class TabSpacerEnd(private val sizeInfo: SizeInfo) {
    @Composable
    fun LazyItemScope.renderSpacer() { Spacer(modifier = Modifier.width(sizeInfo.horizontalPadding)) }
}
