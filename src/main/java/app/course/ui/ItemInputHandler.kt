/*
 * Binds the stored key as the first argument and forwards each input string as the second.
 */
package app.course.ui

class ItemInputHandler(
    private val onInput: (String, String) -> Unit,
    private val key: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        onInput(key, it)
    }
}
