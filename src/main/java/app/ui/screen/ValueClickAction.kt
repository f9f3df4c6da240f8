/*
 * Binds a fixed Int to a callback, giving a no-argument click action.
 */
package app.ui.screen

/**
 * 点击时把对应的值交给 onClick
 */
internal class ValueClickAction(private val onClick: (Int) -> Unit, private val value: Int) : () -> Unit {
    override fun invoke() = onClick(value)
}
