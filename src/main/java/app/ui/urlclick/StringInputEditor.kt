/*
 * Extends StringInputSource with updateInput, alongside its inherited setInput and observeInput.
 */
package app.ui.urlclick

interface StringInputEditor : StringInputSource {

    fun updateInput(input: String)

}
