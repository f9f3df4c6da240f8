/*
 * Second no-argument function object that returns false on each call.
 */
package app.course.ui

private object FalseSupplierB: () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }

}
