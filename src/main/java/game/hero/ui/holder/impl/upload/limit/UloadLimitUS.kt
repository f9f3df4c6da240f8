/*
 * Holds Mavericks state for upload limits: one Async slot for posts and one for courses, both
 * starting Uninitialized.
 */
package game.hero.ui.holder.impl.upload.limit

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import app.upload2.UploadLimitInfo as UloadLimitInfo

data class UloadLimitUS(
    val postsLimitAsync: Async<UloadLimitInfo> = Uninitialized,
    val courseLimitAsync: Async<UloadLimitInfo> = Uninitialized
) : MavericksState
