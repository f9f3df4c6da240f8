/*
 * A function that ignores its argument and always returns null.
 */
package app.ui.screen

object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
