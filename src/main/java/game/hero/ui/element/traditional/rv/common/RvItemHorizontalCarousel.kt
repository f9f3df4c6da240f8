/*
 * An Epoxy carousel laid out horizontally, with center snapping and no gap between items; two
 * private Paris styles either clear its background or set a drawable one.
 */
package game.hero.ui.element.traditional.rv.common

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.background
import com.airbnb.paris.extensions.backgroundRes
import game.hero.ui.element.traditional.R

@StabilityInferred(parameters = 0)
class RvItemHorizontalCarousel(context: Context) : Carousel(context) {

    init {

        overScrollMode = View.OVER_SCROLL_NEVER //禁用水平滚动时的弹跳动画
        // Items may draw into the padding area instead of being clipped at it.
        clipToPadding = false

    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory {
        return GravitySnapHelperFactory()
    }

    /**
     * Zero spacing applies when no spacing is set on the carousel.
     */
    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return 0
    }

    /**
     * Horizontal and not reversed, so the first item sits at the start.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, HORIZONTAL, false)
    }

    companion object {
        private val defaultParams = ExtendableStyleBuilder<RvItemHorizontalCarousel>().apply {
            background(null)
        }.build()

        private val backgroundParams = ExtendableStyleBuilder<RvItemHorizontalCarousel>().apply {
            backgroundRes(R.drawable.carousel_bg_f4_12)
        }.build()

    }
}
