package app.ui.urlclick

import app.common.DetailType
import w.Async
import w.MavericksState
import w.Uninitialized

/**
 * Starts as Uninitialized until loadUrlType runs for the first time.
 */
data class UrlClickUS(
    val loadUrlTypeAsync: Async<DetailType> = Uninitialized,
) : MavericksState
