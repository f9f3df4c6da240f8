/*
 * Function that ignores its argument and returns null for every input.
 */
package app.select.ui

internal object NullApkSink : (Any?) -> Any? {
    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Any?): Nothing? = null
}
