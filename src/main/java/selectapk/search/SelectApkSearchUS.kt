package selectapk.search

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import game.hero.data.entity.select.apk.SelectApkInfo

/**
 * The search tab of the apk picker: the words searched for and the pages of apps found.
 */
data class SelectApkSearchUS(
    val searchWords: String = "",
    val pageData: PagingData<SelectApkInfo.RemoteApk> = PagingData(),
) : MavericksState
