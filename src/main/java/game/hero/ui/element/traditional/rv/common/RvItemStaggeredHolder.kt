/*
 * A blank placeholder View styled by Paris to match the parent's width, with its height taken from
 * the same dimension resource the other holder uses.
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
class RvItemStaggeredHolder(context: Context) : View(context) {


    companion object {
        @JvmStatic
        val params =
            ExtendableStyleBuilder<RvItemStaggeredHolder>().apply {
                // In layout params, -1 is MATCH_PARENT.
                layoutWidth(-1)
                layoutHeightRes(R.dimen.dimen_rv_item_holder_height)
            }.build()
    }

}
