/*
 * A staggered-list variant of the full-size error view, adding only its own companion style. That
 * style repeats the parent's fill-parent sizing. It gets a separate name because companion members
 * are not reachable through a subclass name.
 */
package game.hero.ui.element.traditional.rv.status.staggered

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullError
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutWidth
import com.airbnb.paris.styles.Style

class RvItemStatusFullErrorStaggered(context: Context) : RvItemStatusFullError(context) {

    companion object {
        /**
         * Sets width and height to MATCH_PARENT.
         */
        val staggeredLayoutParams: Style = ExtendableStyleBuilder<View>().apply {
            layoutWidth(MATCH_PARENT)
            layoutHeight(MATCH_PARENT)
        }.build()
    }

}
