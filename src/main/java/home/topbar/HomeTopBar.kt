/*
 * Draws the home screen's top bar as one row. A rounded search field opens the search home when
 * clicked. A square icon button opens the manage-record screen with ManageRecordArgs.Dload.
 * Colours and horizontal padding come from the theme and size composition locals, so the bar
 * follows whatever those locals provide.
 */
package home.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nav.ManageRecordNavigator
import app.nav.SearchHomeNavigator
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.manage.record.ManageRecordArgs
import ui.modifier.clickableCustom

@Composable
internal fun HomeTopBarContent() {
    val sizeInfo = LocalSizeInfo.current
    val colors = LocalThemeColors.current
    // The background comes before windowInsetsPadding, so its colour also fills the status bar
    // area. height(IntrinsicSize.Min) gives the row a measured height from its children. That lets
    // the right Box's fillMaxHeight follow the 100dp search field instead of the incoming height
    // limit. The bar is then roughly the status bar inset plus 17 + 100 + 17 = 134dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background)
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = sizeInfo.horizontalPadding)
            .padding(vertical = 17.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // weight(1f) gives the search field all width left after the square button and the 16dp
        // gap. With 600dp of inner width, the button takes 100dp and the field takes 600 - 100 -
        // 16 = 484dp. clip comes before background, so the card colour gets the rounded 16dp
        // corners.
        Row(
            modifier = Modifier
                .height(100.dp)
                .weight(1f)
                .clip(RoundedCornerShape(16.dp))
                .background(colors.cardBackground)
                .clickableCustom(onClick = SearchHomeNavigator::open)
                .padding(horizontal = 31.dp),
            horizontalArrangement = Arrangement.spacedBy(46.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services treat this icon as decorative.
            // The hint text next to it carries the meaning.
            Image(
                painter = painterResource(R.drawable.ic_common_search2),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                colorFilter = ColorFilter.tint(colors.iconTint)
            )
            Text(
                text = stringResource(R.string.string_common_search_apk_hint),
                color = colors.textTertiary,
                fontSize = 34.sp
            )
        }
        // fillMaxHeight together with aspectRatio(1f) makes the button as wide as the row is tall.
        // Next to a 100dp search field, that gives a 100dp by 100dp square with the 60dp icon
        // centred.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .clickableCustom {
                    ManageRecordNavigator.open(ManageRecordArgs.Dload)
                },
            contentAlignment = Alignment.Center
        ) {
            // This icon is tinted with iconColor, while the search icon uses iconTint. The two can
            // differ if the theme sets them apart.
            Image(
                painter = painterResource(R.drawable.ic_common_manage_record),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                colorFilter = ColorFilter.tint(colors.iconColor)
            )
        }
    }
}
