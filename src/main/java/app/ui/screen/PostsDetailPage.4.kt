/*
 * Renders topic tags as rounded chips, each holding a tinted prefix icon and the entry's value
 * text, which wrap onto new lines when the width runs out. Theme colors and horizontal padding
 * come from composition locals, and nothing at all is emitted when the list is null or empty.
 */
package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.R

// Topic tag items of the posts detail page, laid out in a flowing row.
@Composable
internal fun TopicItem(items: List<KeyValue>?) {
    // A null or empty list skips the whole block, including the 72dp spacer, so no blank gap is
    // left above missing tags.
    if (!items.isNullOrEmpty()) {
        val colors = LocalThemeColors.current
        val sizes = LocalSizeInfo.current

        Spacer(modifier = Modifier.height(72.dp))
        // Chips in one line are 42dp apart; the vertical gap between wrapped lines comes only from
        // each chip's 6dp bottom padding.
        FlowRow(
            modifier = Modifier
                .padding(horizontal = sizes.horizontalPadding, vertical = 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(42.dp),
            content = {
                items.forEach { keyValue ->
                    Column {
                        // Modifier order matters: the first padding sits outside the clip and
                        // background, so those 6dp stay transparent, while the last padding is
                        // inside the rounded background and forms the chip's inner margin.
                        Row(
                            modifier = Modifier
                                .padding(bottom = 6.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(colors.tagBackground)
                                .padding(start = 23.dp, top = 4.dp, end = 24.dp, bottom = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is 34dp (44 - 10), the same number as the 34sp text. They
                            // only match in size at the default font scale, because sp grows with
                            // the user's font setting and dp does not.
                            Image(
                                painter = painterResource(id = R.drawable.ic_posts_topic_prefix),
                                contentDescription = "",
                                modifier = Modifier.size((44 - 10).dp),
                                colorFilter = ColorFilter.tint(colors.iconTint)
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            // Only the entry's value is shown.
                            Text(
                                text = keyValue.value,
                                color = colors.textColor,
                                fontSize = (44 - 10).sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
            }
        )
    }
}
