/*
 * Draws one lazy-list row for the KeyValue at the given index: its value as 32 sp primary-colored
 * text, then a 12 dp tall trailing icon, spaced 12 dp apart and centered vertically. The list,
 * base modifier and theme colors are fixed at construction, so the lazy list supplies only the
 * index for each row.
 */
package ixrerix.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nav.ApkTypeNavigator
import app.ui.local.ThemeColors
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.R
import modifiers.clickableCustom

internal class KeyValueItemsComposable(
    private val items: List<KeyValue>,
    private val modifier: Modifier,
    private val colors: ThemeColors,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Reads items by index with no bounds check, so the lazy list's item count must not exceed
        // items.size.
        val item = items[index]
        Row(
            modifier = modifier
                .clickableCustom {
                    // Hands the whole KeyValue to the navigator, not just its key or value.
                    ApkTypeNavigator.instance.open(item)
                }
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = item.value, color = colors.textPrimary, fontSize = 32.sp)
            Image(
                painter = painterResource(R.drawable.ic_common_more2),
                contentDescription = null,
                modifier = Modifier.height(12.dp),
            )
        }
    }
}
