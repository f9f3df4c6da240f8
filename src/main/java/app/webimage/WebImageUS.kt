package app.webimage

import w.MavericksState

/**
 * Starts empty until image requests arrive.
 */
data class WebImageUS(val paramList: List<WebImageParam> = emptyList()
) : MavericksState
