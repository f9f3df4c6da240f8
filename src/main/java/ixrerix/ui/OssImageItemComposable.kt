/*
 * Draws one image of a lazy list of OssImageInfo. Each image sits in a Row with an optional
 * leading spacer, then the picture loaded at ImageLoadLevel.Level4 and sized by its own aspect
 * ratio. Tapping an image opens ImageWatcherNavigator.
 */
package ixrerix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import image.loadOssImage
import app.nav.ImageWatcherNavigator
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import modifiers.aspectRatioFromImage
import modifiers.clickableCustom

internal class OssImageItemComposable(
    private val items: List<OssImageInfo>,
    private val modifier: Modifier,
    private val images: List<OssImageInfo>,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The gap goes before each item rather than after it, so index 0 starts flush and
            // every later item sits 28 dp after the one before it.
            if (index > 0) {
                Box(modifier = Modifier.width(28.dp))
            }
            loadOssImage(
                item = item,
                level = ImageLoadLevel.Level4,
                modifier = modifier
                    .aspectRatioFromImage(item)
                    .clickableCustom {
                        // Passes index with images, not items, so the viewer reads the tapped
                        // index as a position in images; both lists need the same order for the
                        // opened image to match the tapped one.
                        ImageWatcherNavigator.instance.openImages(index, images, ImageLoadLevel.Level4)
                    },
            )
        }
    }
}
