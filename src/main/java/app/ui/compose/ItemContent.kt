/*
 * A composable extension on LazyItemScope that draws the KeyValue found at index. It lays out an
 * icon, a 5 dp gap and the value text in a Row, and takes its tint and text colours from the
 * passed ThemeColors. Because it is marked NonRestartableComposable, it cannot recompose on its
 * own and is only redrawn when its caller recomposes.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.local.ThemeColors
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.R

/**
 * One list row: a tinted topic prefix icon followed by the item's value in bold.
 */
@Composable
@NonRestartableComposable
fun LazyItemScope.ItemContent(
    values: List<KeyValue>,
    index: Int,
    modifier: Modifier,
    colors: ThemeColors
) {
    // index must be within the bounds of values, or this line throws. Only the value of the entry
    // is shown, never its key.
    val kv = values[index]
    // The caller's modifier goes straight to the Row, so its size and padding are set from
    // outside. The icon and the text are centred vertically.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // skip it.
        Image(
            painter = painterResource(
                id = R.drawable.ic_posts_topic_prefix
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                colors.iconTint
            )
        )

        // A fixed gap that separates the icon from the text.
        Spacer(modifier = Modifier.width(5.dp))

        // The 34 sp size scales with the user's font-size setting, unlike the dp gap before it.
        Text(
            text = kv.value,
            color = colors.textColor,
            fontSize = 34.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
