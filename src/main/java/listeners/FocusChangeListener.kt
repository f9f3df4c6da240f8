/*
 * A functional interface that reports a view gaining or losing focus.
 */
package listeners

import android.view.View

fun interface FocusChangeListener {
    fun onFocusChange(view: View, hasFocus: Boolean)
}
