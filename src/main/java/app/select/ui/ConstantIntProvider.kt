/*
 * Zero-argument function that always returns the Int it was built with.
 */
package app.select.ui

internal class ConstantIntProvider(
    private val value: Int,
) : () -> Int {
    override fun invoke(): Int = value
}
