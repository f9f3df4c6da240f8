package game.hero.ui.element.traditional.rv.common

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import game.hero.ui.element.traditional.R

@StabilityInferred(parameters = 0)
class RvItemText(context: Context) : AppCompatTextView(context) {

    fun setTxt(txt: CharSequence?) {
        // A null value shows an empty text, as TextView allows.
        text = txt
    }

    companion object {
        private val textParams = y.a_2<RvItemText>().apply {
            // Text size is set to 14; the color setters run after it.
            a0.a_2.c(this, 14)
            a0.a_2.a(this, -16777216)
            a0.a_2.b(this, R.color.colorPrimary)
            a0.b_2.k(this, 0)
            a0.b_2.j(this, 0)
            a0.b_2.h(this, 0)
            a0.b_2.g(this, 0)
            a0.b_2.l(this, 0)
            a0.b_2.i(this, 0)
        }.b()
    }
}
