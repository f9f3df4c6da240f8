package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import game.hero.data.entity.media.OssImageInfo

/**
 * Sizes the content to the stored width-to-height ratio of [image]; an image without a size is
 * shown square.
 */
fun Modifier.aspectRatioFromImage(image: OssImageInfo): Modifier =
    aspectRatioFromSize(Size(image.width.toFloat(), image.height.toFloat()))
