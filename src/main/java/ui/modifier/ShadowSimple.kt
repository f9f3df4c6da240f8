package ui.modifier

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A soft drop shadow around a rounded rectangle with corner [radius]; the content is not clipped.
 */
fun Modifier.shadowSimple(radius: Dp = 0.dp): Modifier =
    shadow(elevation = 6.dp, shape = RoundedCornerShape(radius), clip = false)
