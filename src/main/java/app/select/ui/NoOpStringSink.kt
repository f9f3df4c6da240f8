/*
 * String callback that ignores its input and does nothing when called.
 */
package app.select.ui

internal object NoOpStringSink : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
