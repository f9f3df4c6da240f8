/*
 * Edits the ConstraintSet of each given state in place with block, then passes it to updateState
 * so the MotionLayout uses the edited set.
 */
package game.hero.ui.element.traditional.ext

import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet

fun MotionLayout.forEachConstraintSet(
    @IdRes
    vararg stateIds: Int,
    block: ConstraintSet.() -> Unit
) {
    stateIds.forEach {
        getConstraintSet(it).also(block).let { set ->
            updateState(it, set)
        }
    }
}
