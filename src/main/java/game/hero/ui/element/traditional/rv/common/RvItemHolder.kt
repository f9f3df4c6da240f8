/*
 * A blank placeholder View whose Paris style makes it fill the parent's width and takes its height
 * from a dimension resource.
 */
package game.hero.ui.element.traditional.rv.common

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutHeightRes
import com.airbnb.paris.extensions.layoutWidth
import game.hero.ui.element.traditional.R

@StabilityInferred(parameters = 0)
class RvItemHolder(context: Context) : View(context) {


    companion object {
        /**
         * JvmStatic exposes the style as a static getter for Java callers.
         */
        @JvmStatic
        val params =
            ExtendableStyleBuilder<RvItemHolder>().apply {
                layoutWidth(-1)
                layoutHeightRes(R.dimen.dimen_rv_item_holder_height)
            }.build()
    }

}
