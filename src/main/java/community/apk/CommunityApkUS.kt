package community.apk

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import game.hero.data.entity.common.KeyValue
import model.ApkDetail

/**
 * Position starts at the first page, and the sort is empty until the detail load sets it.
 */
data class CommunityApkUS(
    val position: Int = 0,
    val sortInfo: KeyValue = KeyValue.empty,
    val loadAsync: Async<ApkDetail> = Uninitialized,
) : MavericksState
