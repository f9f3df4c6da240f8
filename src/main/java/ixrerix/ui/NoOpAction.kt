/*
 * Action with no arguments that does nothing and returns Unit.
 */
package ixrerix.ui

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
