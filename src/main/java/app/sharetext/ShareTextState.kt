/*
 * Mavericks state that holds the async result of loading share text, starting as Uninitialized.
 */
package app.sharetext

import app.share.ShareTextResult

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class ShareTextState(
    val loadAsync: Async<ShareTextResult> = Uninitialized,
) : MavericksState
