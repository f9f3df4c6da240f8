/*
 * Renders two Compose pieces of a posts detail screen: a rich-text block and a tabbed top bar. The
 * rich-text block turns each style entry of a RichTextRef into a span over its plain text. The top
 * bar stacks a status-bar-height spacer over a row that holds a back button, a scrolling row of
 * tab titles and a right-side button. Both read colors and sizes from the LocalThemeColors and
 * LocalSizeInfo composition locals. Title and right-button taps go to caller callbacks, while the
 * back button calls finishHost on the current context itself.
 */
package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.modifier.clickableCustom
import game.hero.data.entity.common.rich.NorvoTo
import game.hero.ui.element.traditional.R
import posts.detail.PostsDetailInfo.ContentRef.RichTextRef
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo

/**
 * Draws a 38dp spacer and then one full-width Text, padded horizontally by sizeInfo, at a 46sp
 * base size in the theme text color. Span styles override these base values only inside their own
 * ranges.
 */
@Composable
internal fun RichTextItem(richTextRef: RichTextRef) {
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    Spacer(modifier = Modifier.height(38.dp))
    // Spans are rebuilt only when the style list changes. A null list yields no spans, so the text
    // renders plain, and NorvoTo.None entries are dropped by mapNotNull. Start and end positions
    // are used as given, with no clamping to the text length.
    val spanList = remember(richTextRef.styleList) {
        // Each kept entry becomes exactly one AnnotatedString.Range over startPosition to
        // endPosition, with the end exclusive. For example, start 0 and end 5 on "Hello world"
        // styles only "Hello".
        richTextRef.styleList?.mapNotNull { norvoToInfo ->
            when (val norvoTo = norvoToInfo.style) {
                NorvoTo.Bold -> AnnotatedString.Range(
                    item = SpanStyle(
                        fontWeight = FontWeight.Bold

                    ),
                    start = norvoToInfo.startPosition,
                    end = norvoToInfo.endPosition
                )

                NorvoTo.DeleteLine -> AnnotatedString.Range(
                    item = SpanStyle(
                        textDecoration = TextDecoration.LineThrough
                    ),
                    start = norvoToInfo.startPosition,
                    end = norvoToInfo.endPosition
                )

                is NorvoTo.FontColor -> AnnotatedString.Range(
                    item = SpanStyle(
                        color = Color(norvoTo.color)
                    ),
                    start = norvoToInfo.startPosition,
                    end = norvoToInfo.endPosition
                )

                is NorvoTo.FontSize -> AnnotatedString.Range(
                    item = SpanStyle(
                        fontSize = norvoTo.fontSize.sp
                    ),
                    start = norvoToInfo.startPosition,
                    end = norvoToInfo.endPosition
                )

                NorvoTo.Italic -> AnnotatedString.Range(
                    item = SpanStyle(
                        fontStyle = FontStyle.Italic
                    ),
                    start = norvoToInfo.startPosition,
                    end = norvoToInfo.endPosition
                )

                NorvoTo.None -> null
                is NorvoTo.UnderLine -> AnnotatedString.Range(
                    item = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    ),
                    start = norvoToInfo.startPosition,
                    end = norvoToInfo.endPosition
                )

                is NorvoTo.UnderDeleteLine -> AnnotatedString.Range(
                    item = SpanStyle(
                        textDecoration = TextDecoration.combine(
                            listOf(
                                TextDecoration.Underline,
                                TextDecoration.LineThrough
                            )
                        )
                    ),
                    start = norvoToInfo.startPosition,
                    end = norvoToInfo.endPosition
                )
            }
        } ?: emptyList()
    }
    // The text and its spans are passed together, so the span positions are indexes into
    // richTextRef.info.
    Text(
        text = AnnotatedString(
            text = richTextRef.info,
            spanStyles = spanList
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = sizeInfo.horizontalPadding
            ),
        fontSize = 46.sp,
        color = colors.textColor
    )
}

/**
 * Lays out the top bar as a Column. The safe-drawing spacer comes first, followed by a Row whose
 * height is topBarHeight from LocalSizeInfo.
 */
@Composable
fun SSRTabTopBarStr(
    titleList: List<Int>,
    onTitleClick: (Int) -> Unit,
    onRightClick: () -> Unit,
    selectedIndex: Int,
    modifier: Modifier = Modifier
) {
    val colors = LocalThemeColors.current
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.backgroundColor)
    ) {
        // Adds height equal to the top safe-drawing inset, so the bar row starts below the status
        // bar or cutout.
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.safeDrawing))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalSizeInfo.current.topBarHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fillMaxHeight combined with aspectRatio(1f, true) makes this tap area a square as
            // tall as the bar row.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f, true)
                    .clickableCustom {
                        // Does not report back taps through a callback; it calls finishHost on the
                        // LocalContext directly.
                        context.finishHost()
                    }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_common_back2),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(48.dp),
                    colorFilter = ColorFilter.tint(colors.iconColor)
                )
            }
            // weight(1f) gives the titles all the width left between the two buttons. spacedBy
            // with CenterHorizontally puts 60dp between titles and centers the group when it fits.
            LazyRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(60.dp, Alignment.CenterHorizontally)
            ) {
                // onTitleClick receives the resource id, not its position. Boldness depends on
                // indexOf, which finds the first match, so with [a, b, a] and selectedIndex 2 no
                // title is bold.
                items(titleList) { titleRes ->
                    // Title entries are string resource ids; the one at selectedIndex is shown bold
                    Text(
                        text = stringResource(id = titleRes),
                        modifier = Modifier.clickable { onTitleClick(titleRes) },
                        color = colors.textColor,
                        fontSize = 46.sp,
                        fontWeight = if (titleList.indexOf(titleRes) == selectedIndex) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
            // Uses the standard clickable, unlike the back button's clickableCustom. Each tap is
            // forwarded to onRightClick.
            Box(
                modifier = Modifier
                    .aspectRatio(1f, true)
                    // 右侧区域
                    .clickable {
                        onRightClick()
                    }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_personal_more),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(48.dp),
                    colorFilter = ColorFilter.tint(colors.iconColor)
                )
            }
        }
    }
}
