/*
 * Draws one post card in a horizontal lazy list from a list of ApkDynamicsInfo, colored by the
 * given ThemeColors. The invoke extension on LazyItemScope looks up the item by index. It draws
 * the cover image cropped to fill the card, then lays a gradient strip with the title and content
 * over the card's bottom. Tapping the card runs OpenPostDetailAction for that item.
 */
package ixrerix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.apk.info.ApkDynamicsInfo
import app.compose.SSRGlideImage
import app.compose.TextWidgets.SingleText
import app.ui.local.ThemeColors
import game.hero.data.entity.media.ImageLoadLevel
import ui.modifier.clickableCustom

internal class CardItemContent(private val items: List<ApkDynamicsInfo>, private val theme: ThemeColors) {
	@Composable
	operator fun LazyItemScope.invoke(index: Int) {
		// The index must lie within items; an out-of-range index throws.
		val item = items[index]
		
		Row(
			modifier = Modifier.fillParentMaxHeight(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
		
			// A gap goes before every card except the first, so cards sit 27.dp apart with no
			// leading gap.
			if (index > 0) {
				Box(Modifier.width(27.dp))
			}
			
			Box(
				modifier = Modifier
					.fillMaxHeight()
					.width(604.dp)
					.clip(RoundedCornerShape(IxreRixScreen.cardCornerRadius()))
					.background(theme.cardColor())
					.clickableCustom(onClick = OpenPostDetailAction(item)),
				contentAlignment = Alignment.TopStart
			) {
				
				// Without a cover image, the card shows only its background color under the text.
				item.coverImage?.let {
					SSRGlideImage.loadOssImage(
						imageInfo = it,
						level = ImageLoadLevel.Level3,
						modifier = Modifier.fillMaxSize(),
						alignment = Alignment.Center,
						contentScale = ContentScale.Crop,
					)
				}
				
				
				// The gradient fades from transparent to the theme color toward the bottom so the
				// text stays readable over the image; remember has no keys, so the first colors
				// are kept.
				val brush = remember {
					Brush.verticalGradient(listOf(theme.gradientColor().copy(alpha = 0f), theme.gradientColor()))
				}
				
				Column(
					modifier = Modifier
						.fillMaxWidth()
						.background(brush = brush)
						.padding(horizontal = 27.dp)
						.padding(top = 28.dp, bottom = 25.dp)
						.align(Alignment.BottomCenter),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					
					SingleText(
						text = item.title,
						color = theme.titleColor(),
						fontSize = 31.sp,
						fontWeight = FontWeight.Bold,
					)
					
					
					// Null content shows as empty text, and minLines of 2 keeps the same text
					// height on every card.
					SingleText(
						text = item.content ?: "",
						color = theme.contentColor(),
						fontSize = 23.sp,
						maxLines = 2,
						minLines = 2,
					)
				}
				
				
			}
		}
		
		
	}
}
