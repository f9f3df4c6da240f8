/*
 * Shows the chosen topics as a horizontally scrolling row of chips, each with a "#" prefix, the
 * topic text and a close icon. Tapping anywhere on a chip passes that topic to the caller's
 * callback. TopicBar lays out the list and TopicItem draws one chip, and both read their colours
 * from LocalThemeColors.
 */
package app.course.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo

import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.R

@Composable
fun TopicBar(
    topicList: List<KeyValue>,
    minusTopic: (KeyValue) -> Unit,
) {

    // With an empty list nothing is composed, so the bar takes no height.
    if (topicList.isEmpty()) return
    val colors = LocalThemeColors.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(138.dp)
            .background(colors.background)
            .padding(horizontal = LocalSizeInfo.current.horizontalPadding)
    ) {
        // weight(1f) gives the list whatever width the trailing spacer leaves, so the last chip
        // keeps a 28dp gap from the edge.
        LazyRow(
            modifier = Modifier.weight(1f),
        ) {
            // Items are keyed by topic.key, and LazyRow rejects duplicate keys, so every topic in
            // the list needs a distinct key.
            itemsIndexed(
                items = topicList,
                key = { _, topic -> topic.key }
            ) { index, value ->
                if (index > 0) {
                    // The gap goes before every chip except the first, which leaves no leading
                    // gap.
                    Spacer(modifier = Modifier.width(28.dp))
                }
                TopicItem(
                    topic = value,
                    onMinusTopic = minusTopic
                )
            }
        }
        //加一个尾巴
        Spacer(modifier = Modifier.width(28.dp))
    }
}

@Composable
private fun TopicItem(
    topic: KeyValue,
    onMinusTopic: (KeyValue) -> Unit,
) {
    val colors = LocalThemeColors.current
    // The click sits after clip so its ripple follows the rounded shape, and before padding so the
    // padded area is tappable too.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .background(colors.itemBackground)
            .clickable { onMinusTopic(topic) }
            .padding(horizontal = 18.dp, vertical = 12.dp)
    ) {
        Text(text = "#", fontSize = 42.sp, color = colors.textPrimary)
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = topic.value, fontSize = 34.sp, color = colors.textSecondary)
        Spacer(modifier = Modifier.width(22.dp))
        // The icon has no click of its own, since the whole chip handles the removal tap.
        Icon(
            painter = painterResource(id = R.drawable.ic_create_course_clsoe),
            contentDescription = "",
            modifier = Modifier.width(17.dp),
            tint = colors.iconTint
        )
    }
}
