/*
 * Lays out an activity entry of the recommend list inside a column: a bold title, a summary of up
 * to two lines, a thin full-width divider, then the shared ApkContent block for the app attached
 * to the activity. The text colors and the divider color come from the passed ThemeColors, and
 * both texts share the contentPadding horizontal inset.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import app.compose.TextWidgets.SingleText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import index.model.IndexItemRef
import app.ui.local.ThemeColors

internal class ActivityItemContent(
    private val activityItem: IndexItemRef.IndexActivityInfo,
    private val colors: ThemeColors,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        SingleText(
            modifier = Modifier.padding(horizontal = contentPadding),
            text = activityItem.activityInfo.title,
            textColor = colors.titleColor,
            fontSize = 42.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(16.dp))
        SingleText(
            modifier = Modifier.padding(horizontal = contentPadding),
            text = activityItem.activityInfo.content,
            textColor = colors.textSecondary,
            fontSize = 32.sp,
            maxLines = 2,
        )
        // The divider sits 47 dp below the summary and 32 dp above the app block, and as a colored
        // 1 dp Spacer without contentPadding it spans the whole width.
        Spacer(modifier = Modifier.height(47.dp))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.borderColor),
        )
        Spacer(modifier = Modifier.height(32.dp))
        ApkContent(item = activityItem.apkInfo)
    }
}
