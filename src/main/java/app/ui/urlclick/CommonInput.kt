/*
 * Mavericks state for text input; isNotBlank is false for whitespace-only text.
 */
package app.ui.urlclick

import com.airbnb.mvrx.MavericksState

data class CommonInputUS(
    val input: String = "",
) : MavericksState {

    fun isNotBlank() = input.isNotBlank()

}
