package modifiers

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified

/**
 * Sizes the content to the width-to-height ratio of [size] (e.g. a painter's intrinsic size); an
 * unknown or empty size is shown square.
 */
fun Modifier.aspectRatioFromSize(size: Size): Modifier =
    if (size.isSpecified && size.width > 0f && size.height > 0f) aspectRatio(size.width / size.height) else aspectRatio(1f)
