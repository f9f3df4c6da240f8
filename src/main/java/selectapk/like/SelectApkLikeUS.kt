package selectapk.like

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import game.hero.data.entity.select.apk.SelectApkInfo

/**
 * The liked-apps tab of the apk picker: the search words and the pages loaded for them.
 */
data class SelectApkLikeUS(
    val searchWords: String = "",
    val pageData: PagingData<SelectApkInfo.RemoteApk> = PagingData(),
) : MavericksState
