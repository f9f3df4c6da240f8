/*
 * Returns true only for 1; values such as 0, 2 or -1 give false.
 */
package app.repository

internal object IntEqualsOneMapper : (Int) -> Boolean {
    override fun invoke(i: Int): Boolean = i == 1
}
