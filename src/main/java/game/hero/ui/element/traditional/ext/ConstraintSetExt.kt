/*
 * Copies the layout's current constraints into a new set, lets the block edit that copy, then
 * applies it back.
 */
package game.hero.ui.element.traditional.ext

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintLayout.applyConstraints(block: ConstraintSet.() -> Unit) {
    ConstraintSet()
        .apply {
            clone(this@applyConstraints)
        }.also(block)
        .applyTo(this)
}
