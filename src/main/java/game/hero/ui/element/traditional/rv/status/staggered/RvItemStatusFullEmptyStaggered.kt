package game.hero.ui.element.traditional.rv.status.staggered

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullEmpty
import style.ViewStyle
import stylebuilder.ViewStyleBuilder
import styling.layoutHeight
import styling.layoutWidth

/**
 * Adds only its own layout style; tip and retry come from the parent.
 */
class RvItemStatusFullEmptyStaggered internal constructor(context: Context) : RvItemStatusFullEmpty(context) {

    companion object {
        /**
         * Same match-parent size as the parent's style, kept under its own name.
         */
        internal val staggeredLayoutParams: ViewStyle = ViewStyleBuilder<View>().apply {
            layoutWidth(MATCH_PARENT)
            layoutHeight(MATCH_PARENT)
        }.build()
    }

}
