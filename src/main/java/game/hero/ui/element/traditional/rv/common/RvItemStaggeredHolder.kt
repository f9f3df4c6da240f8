package game.hero.ui.element.traditional.rv.common

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import game.hero.ui.element.traditional.R

@StabilityInferred(parameters = 0)
class RvItemStaggeredHolder(context: Context) : View(context) {


    companion object {
        @JvmStatic
        val params =
            y.a_2<RvItemStaggeredHolder>().apply {
                // Width of -1 means match parent, so the spacer spans all columns in its lane.
                a0.b_2.f(this, -1)
                a0.b_2.d(this, R.dimen.dimen_rv_item_holder_height)
            }.b()
    }

}
