/*
 * Mavericks state holding a list of web image parameters, empty by default.
 */
package app.webimage

import com.airbnb.mvrx.MavericksState

data class WebImageUS(val paramList: List<WebImageParam> = emptyList()
) : MavericksState
