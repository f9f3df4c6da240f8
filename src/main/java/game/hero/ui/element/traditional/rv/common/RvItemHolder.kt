package game.hero.ui.element.traditional.rv.common

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import game.hero.ui.element.traditional.R

@StabilityInferred(parameters = 0)
class RvItemHolder(context: Context) : View(context) {


    companion object {
        @JvmStatic
        val params =
            y.a_2<RvItemHolder>().apply {
                // Width is set to -1, the value Android uses for match parent, so the spacer fills
                // the row.
                a0.b_2.f(this, -1)
                a0.b_2.d(this, R.dimen.dimen_rv_item_holder_height)
            }.b()
    }

}
