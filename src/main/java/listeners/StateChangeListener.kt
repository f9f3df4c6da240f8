/*
 * A functional interface that reports an enabled flag together with an integer state.
 */
package listeners

fun interface StateChangeListener {
    fun onStateChanged(enabled: Boolean, state: Int)
}
