/*
 * A staggered-list variant of the full-size empty view, adding only its own companion style. That
 * style has the same fill-parent sizing as the parent's layoutParams. It is exposed under a
 * separate name because Kotlin subclasses do not inherit companion members.
 */
package game.hero.ui.element.traditional.rv.status.staggered

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullEmpty
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutWidth
import com.airbnb.paris.styles.Style

class RvItemStatusFullEmptyStaggered internal constructor(context: Context) : RvItemStatusFullEmpty(context) {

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
