/*
 * Function that ignores its argument and always returns null.
 */
package ixrerix.ui

object NullifyFn : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
