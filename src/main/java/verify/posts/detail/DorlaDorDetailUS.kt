/*
 * Holds the screen's state as two async results: the fetched post detail and the verify submission
 * outcome.
 */
package verify.posts.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import app.verify.posts.DorlaDorDetail

data class DorlaDorDetailUS(
    val fetchDataAsync: Async<DorlaDorDetail> = Uninitialized,
    val postVerifyAsync: Async<Unit> = Uninitialized
) : MavericksState
