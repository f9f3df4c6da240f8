/*
 * Builds a selectable filter option as a plain text view with a rounded, rippling background. The
 * background fill and the text colour are both state lists keyed on the selected state.
 * setIsCurrent only flips isSelected, and both colours then follow without further calls.
 */
package game.hero.ui.element.traditional.page.type.rv

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.noober.background.drawable.DrawableCreator
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemApkTypeFilterChoose(context: Context) : AppCompatTextView(context) {

    init {
        // Selected options fill with the primary colour and unselected ones with a light grey. The
        // ripple uses the on-white colour and the corners are 8dp.
        this.background = DrawableCreator.Builder()
            .setRipple(true, ColorUtils.getColor(R.color.colorRippleOnWhite))
            .setSelectedSolidColor(
                ColorUtils.getColor(R.color.colorPrimary),
                ColorUtils.getColor(R.color.colorFFF2F5F8)
            )
            .setCornersRadius(ConvertUtils.dp2px(8F).toFloat())
            .build()
        this.setTextColor(DrawableCreator.Builder()
            .setSelectedTextColor(ColorUtils.getColor(R.color.colorFFFFFFFF))
            .setUnSelectedTextColor(ColorUtils.getColor(R.color.colorFF666666))
            .buildTextColor())
        // The size is in dp, not sp, so it ignores the user's font scale (32 of the design's points,
        // which are not the screen's: 32pt here drew one letter per line).
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        this.gravity = Gravity.CENTER
        // Only vertical padding of 24dp top and bottom is set, so the option's width depends on
        // the text and the enclosing layout.
        this.setPadding(0, ConvertUtils.dp2px(24F), 0, ConvertUtils.dp2px(24F))
    }

    fun setClick(clickListener: View.OnClickListener?) {
        setClickListener(clickListener)
    }

    fun setInfo(info: KeyValue) {
        this.text = info.value
    }

    /**
     * Setting the selected state lets the drawable and the text colour swap automatically, e.g.
     * true gives white text on the primary colour.
     */
    fun setIsCurrent(isCurrent: Boolean) {
        this.isSelected = isCurrent
    }
}
