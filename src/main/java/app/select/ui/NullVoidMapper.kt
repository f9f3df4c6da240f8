/*
 * Function that ignores its argument and returns null for every input.
 */
package app.select.ui

internal object NullVoidMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Nothing? = null
}
