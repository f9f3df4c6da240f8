package game.hero.ui.element.traditional.rv.status.staggered

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullLoading
import style.ViewStyle
import stylebuilder.ViewStyleBuilder
import styling.layoutHeight
import styling.layoutWidth

/**
 * Animation handling is inherited unchanged from the parent.
 */
class RvItemStatusFullLoadingStaggered(context: Context) : RvItemStatusFullLoading(context) {

    companion object {
        /**
         * Same match-parent values as the parent's style.
         */
        internal val staggeredLayoutParams: ViewStyle = ViewStyleBuilder<View>().apply {
            layoutWidth(MATCH_PARENT)
            layoutHeight(MATCH_PARENT)
        }.build()
    }

}
