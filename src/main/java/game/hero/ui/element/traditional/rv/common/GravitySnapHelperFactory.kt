/*
 * Supplies Epoxy carousels with a snap helper that snaps items to the center.
 */
package game.hero.ui.element.traditional.rv.common

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

/**
 * 居中 ,可垂直或水平
 */
class GravitySnapHelperFactory : Carousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper {
        // A new helper is built on each call, and its snap axis follows the layout manager.
        return GravitySnapHelper(Gravity.CENTER, false)
    }
}
