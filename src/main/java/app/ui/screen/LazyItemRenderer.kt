/*
 * Draws one clickable text label in a horizontal lazy list, highlighting the label whose value
 * equals selected. Each entry in list is a string resource id used both to load the label and to
 * compare against selected, so selected is an id, not a position. A click hands that id to onClick
 * through a remembered ValueClickAction. Selection changes the text color and fills an underline
 * bar, and neither alters the layout size.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.local.ThemeColors

/**
 * 列表中的单个可点击文字项，选中项高亮并显示下划线
 */
class LazyItemRenderer(
    private val list: List<Int>,
    private val onClick: (Int) -> Unit,
    private val selected: Int,
    private val colors: ThemeColors
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // For example, if selected equals list[2], only the label at index 2 is drawn in
        // textPrimary with a filled bar.
        val item = list[index]
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on onClick and item, so the action is rebuilt only when either changes and always
        // sends the resource id, not the index.
        val clickAction = remember(onClick, item) { ValueClickAction(onClick, item) }

        // Width IntrinsicSize.Max sizes the column to its widest child, the text, so the underline
        // filling the width matches the label.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(IntrinsicSize.Max)
                .padding(start = 44.dp, end = 44.dp)
                .clickable(
                    indication = null,  // 禁用水波纹效果
                    interactionSource = interactionSource,
                    onClick = clickAction
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(item),
                color = if (item == selected) colors.textPrimary else colors.textTertiary,
                fontSize = 50.sp,
                fontWeight = FontWeight.SemiBold
            )

            // Padding comes before background, so the 11dp bar is inset 23dp on each side, and a
            // transparent fill keeps its space when the label is not selected.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(11.dp)
                    .padding(start = 23.dp, end = 23.dp)
                    .background(
                        if (item == selected) colors.textPrimary else Color.Transparent
                    )
            )
        }
    }
}
