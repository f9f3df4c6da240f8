/*
 * A singleton function object that ignores its argument and always returns null.
 */
package app.ui.compose

object NullSelector : (@ParameterName(name = "span") Any?) -> Nothing? {
    override fun invoke(span: Any?): Nothing? {
        return null
    }
}
