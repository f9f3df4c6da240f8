/*
 * Returns null for every non-null input and ignores the item entirely.
 */
package home.personal.ui

object NullDownSelector : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
