/*
 * A text view for list rows whose setTxt replaces the text directly; a private Paris style sets
 * its size, colors and zero padding.
 */
package game.hero.ui.element.traditional.rv.common

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.paddingBottom
import com.airbnb.paris.extensions.paddingEnd
import com.airbnb.paris.extensions.paddingLeft
import com.airbnb.paris.extensions.paddingRight
import com.airbnb.paris.extensions.paddingStart
import com.airbnb.paris.extensions.paddingTop
import com.airbnb.paris.extensions.textColor
import com.airbnb.paris.extensions.textColorHintRes
import com.airbnb.paris.extensions.textSizeDp
import game.hero.ui.element.traditional.R

@StabilityInferred(parameters = 0)
class RvItemText(context: Context) : AppCompatTextView(context) {

    /**
     * Null is accepted and passed straight to the text property.
     */
    fun setTxt(txt: CharSequence?) {
        text = txt
    }

    companion object {
        private val textParams = ExtendableStyleBuilder<RvItemText>().apply {
            // Text size is set to 14dp; the color setters run after it.
            textSizeDp(14)
            // The text color is a raw packed ARGB int rather than a resource, unlike the hint
            // color below.
            textColor(-16777216)
            textColorHintRes(R.color.colorPrimary)
            // All four horizontal sides are zeroed, so no padding remains in either layout
            // direction.
            paddingStart(0)
            paddingRight(0)
            paddingEnd(0)
            paddingBottom(0)
            paddingTop(0)
            paddingLeft(0)
        }.build()
    }
}
