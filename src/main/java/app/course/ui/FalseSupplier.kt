/*
 * Function object with no arguments whose every call returns false.
 */
package app.course.ui

private object FalseSupplier: () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
