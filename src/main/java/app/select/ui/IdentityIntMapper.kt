/*
 * Int function that returns its argument unchanged, so 5 maps to 5.
 */
package app.select.ui

internal object IdentityIntMapper : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
