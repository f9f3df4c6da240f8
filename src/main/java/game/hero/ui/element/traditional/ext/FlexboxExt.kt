/*
 * Resizes a FlexboxLayout to count children: extra children lose their click listener and are
 * removed, and missing ones come from childCreator.
 */
package game.hero.ui.element.traditional.ext

import android.view.View
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout

fun FlexboxLayout.ensureChildCount(count: Int, childCreator: () -> View) {
    // toList snapshots the extra children before any are removed.
    children.filterIndexed { index, _ -> index >= count }
        .toList()
        .forEach { view ->
            view.setOnClickListener(null)
            removeView(view)
        }

    repeat(count - childCount) {
        addView(childCreator())
    }
}
