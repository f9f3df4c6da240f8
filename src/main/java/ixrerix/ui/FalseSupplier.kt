/*
 * Supplier with no input that returns false on every call.
 */
package ixrerix.ui

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
