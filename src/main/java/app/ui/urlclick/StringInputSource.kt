/*
 * Contract pairing a setInput writer with an observeInput Flow of strings.
 */
package app.ui.urlclick

import kotlinx.coroutines.flow.Flow

interface StringInputSource {

    fun setInput(input: String)
    fun observeInput(): Flow<String>
}
