/*
 * Mavericks state for an apk's community screen: the selected tab position, the chosen sort and
 * the apk info load.
 */
package community.apk

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import game.hero.data.entity.common.KeyValue
import community.CommunityApkInfo

data class CommunityApkUS(
    val position: Int = 0,
    val sortInfo: KeyValue = KeyValue.EMPTY,
    val loadAsync: Async<CommunityApkInfo> = Uninitialized,
) : MavericksState
