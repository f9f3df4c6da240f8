/*
 * Draws a square album tile. A blurred, full-size background made from the first icon URL sits
 * under a padded two-by-two grid, where three cells show icons and the fourth shows a count.
 * AlbumIcon builds the grid from two AlbumIconRow calls. CyriRaIcon fills each icon cell by
 * loading an image through SSRGlideImage, or shows a drawable when there is no URL. AlbumIconCount
 * is the default fourth cell, and callers can replace it through countContent. Colors for
 * placeholders, tint and text come from LocalThemeColors.
 */
package app.ui.albumicon

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.compose.SSRGlideImage
import app.common2.AlbumIconBinder
import app.ui.local.LocalThemeColors
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import game.hero.ui.element.traditional.R

/**
 * Only indexes 0 to 2 of iconList reach the grid, and getOrNull turns a missing index into null.
 * For example, a one-entry list gives one image cell and two fallback cells. An empty list also
 * passes null as the background model.
 */
@Composable
fun AlbumIcon(
    iconList: List<String>,
    count: Int,
    padding: Dp,
    spacing: Dp,
    corner: Dp,
    modifier: Modifier = Modifier,
    countContent: @Composable (Int, Modifier) -> Unit = { value, countModifier -> AlbumIconCount(value, countModifier) },
) {
    val colors = LocalThemeColors.current
    val context = LocalContext.current
    // aspectRatio(1f) keeps the tile square, and the placeholder color shows wherever no image has
    // been drawn.
    Box(
        modifier =
            modifier
                .aspectRatio(1f)
                .background(colors.placeholder),
        contentAlignment = Alignment.TopStart,
    ) {
        // Full-size background built from the first icon with extra transformations
        SSRGlideImage.loadImage(
            model = iconList.firstOrNull(),
            modifier = Modifier.fillMaxSize(),
            transform = {
                it.apply(
                    RequestOptions().transform(
                        AlbumIconBinder.LargeIconTransformation(),
                        BlurTransformation(25, 3),
                    ),
                )
            },
        )
        // The Column is declared after the background image, so the grid draws on top of it, inset
        // from the tile edges by padding.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AlbumIconRow {
                CyriRaIcon(iconList.getOrNull(0), corner)
                Spacer(Modifier.size(spacing))
                CyriRaIcon(iconList.getOrNull(1), corner)
            }
            Spacer(Modifier.size(spacing))
            AlbumIconRow {
                CyriRaIcon(iconList.getOrNull(2), corner)
                Spacer(Modifier.size(spacing))
                // This modifier gives the count cell the same weight, square ratio and corner clip
                // as the icon cells. A custom countContent must apply it for the cell to line up
                // with the grid.
                countContent(
                    count,
                    Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(corner)),
                )
            }
        }
    }
}

/**
 * Because this is an object, every CyriRaIcon call passes the same transform instance to
 * SSRGlideImage.
 */
private object CenterCrop : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> = request.centerCrop()
}

@Composable
private fun RowScope.CyriRaIcon(
    icon: String?,
    corner: Dp,
) {
    // weight(1f) gives each cell an equal share of the row width, and aspectRatio(1f) then sets
    // its height to that width.
    Box(
        modifier =
            Modifier
                .weight(1f)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(corner))
                .background(LocalThemeColors.current.placeholder),
        contentAlignment = Alignment.Center,
    ) {
        // A null icon shows the fallback drawable, centered, at two thirds of the cell height.
        if (icon != null) {
            SSRGlideImage.loadImage(
                model = icon,
                modifier = Modifier.fillMaxSize(),
                transform = CenterCrop,
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_common_android),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(0.6666667f),
            )
        }
    }
}

@Composable
private fun ColumnScope.AlbumIconRow(content: @Composable RowScope.() -> Unit) {
    // Both rows use weight(1f), so they split the column height left over after the spacer between
    // them.
    Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = content,
    )
}

@Composable
fun AlbumIconCount(
    count: Int,
    modifier: Modifier,
) {
    val colors = LocalThemeColors.current
    // The Box has no size of its own, so the caller's modifier decides its bounds and clip, and
    // the tint is drawn at 42% alpha.
    Box(
        modifier.background(colors.iconTint.copy(alpha = 0.42f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = count.toString(),
            color = colors.text,
            fontSize = 30.sp,
        )
    }
}
