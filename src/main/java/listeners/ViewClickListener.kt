/*
 * A functional interface, so a lambda can handle a view's click.
 */
package listeners

import android.view.View

fun interface ViewClickListener {
    fun onClick(view: View)
}
