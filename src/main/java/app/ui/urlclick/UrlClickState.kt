/*
 * Mavericks state holding the async DetailType lookup, Uninitialized before any load starts.
 */
package app.ui.urlclick

import app.common.DetailType
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class UrlClickUS(
    val loadUrlTypeAsync: Async<DetailType> = Uninitialized,
) : MavericksState
