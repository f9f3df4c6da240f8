/*
 * Renders the card for one lazy-list position. It looks up the item by index, puts a 36 dp gap
 * before every card except the first, and shows the item's icon above its bold label on a rounded
 * card. Clicking the card passes the item to onItemClick, and the result is ignored. The
 * LazyItemScope is only brought into scope; none of its members are used.
 */
package ixrerix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.apk.info.ApkThirdSiteInfo
import app.compose.SSRGlideImage
import app.compose.TextWidgets
import app.ui.local.ThemeColors
import game.hero.data.entity.media.ImageLoadLevel
import ui.modifier.clickableCustom
import ui.modifier.shadowSimple

/**
 * 带图标和标题的卡片列表项 UI
 */
class PostItemContent(
    val items: List<ApkThirdSiteInfo>,
    val colors: ThemeColors,
    val onItemClick:(ApkThirdSiteInfo)->Any?
){
    /**
     * Must run inside composition with an index that lies within items, because the lookup below
     * fails for any index past the end.
     */
    @Composable
    operator fun invoke(rs: LazyItemScope, index:Int) {
        val value = items[index]

        with(rs) {
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The gap sits beside the card inside the same Row, so the first card starts flush
                // and each later card is pushed over by 36 dp.
                if(index !=0) {
                    Box(Modifier.width(36.dp))
                }
                // The card is a fixed 165 by 242 dp. Clip comes before background, so the fill
                // follows the 46 dp rounded corners.
                Column(
                    Modifier
                        .height(242.dp)
                        .width(165.dp)
                        .clip(RoundedCornerShape(46.dp))
                        .shadowSimple(
                            radius = 46.dp
                        )
                        .background(colors.cardBackground)
                        .clickableCustom {
                            // value is captured when this card is composed, so a click reports the
                            // item the card was built from.
                            onItemClick(value)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The icon spans the card width minus 16 dp on each side and stays square. On
                    // a 165 dp card that gives 133 by 133 dp, starting 16 dp from the top.
                    SSRGlideImage.loadOssImage(
                        value.iconInfo,
                        imageLoadLevel = ImageLoadLevel.Level1,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp)
                            .aspectRatio(1f),
                    )
                    Spacer(Modifier.height(18.dp))
                    // After an 18 dp gap, the label is centred across the full card width and
                    // limited to two lines.
                    TextWidgets.SingleText(
                        value.label,
                        textColor = colors.textPrimary,
                        fontSize = 32.sp,
                        modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                }
            }

        }
    }
}
