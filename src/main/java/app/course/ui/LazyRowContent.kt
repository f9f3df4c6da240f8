/*
 * Adds one lazy item per colour, each drawn by renderFontToolsColorItem with the shared style
 * callback.
 */
package app.course.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import game.hero.data.entity.common.rich.NorvoTo

private fun LazyListScope.lazyRowContent(
    list: List<Color>,
    onStyleClick: (NorvoTo) -> Unit
) =
    items(list.size) { index ->
        if (index > 0) {
            // Only items after the first get a 27dp gap, so three colours yield two gaps.
            Spacer(Modifier.width(27.dp))
        }
        renderFontToolsColorItem(
            color = list[index],
            onStyleClick = onStyleClick,
        )
    }
