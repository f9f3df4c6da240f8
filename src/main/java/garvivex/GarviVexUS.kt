/*
 * Ranked list state, where isGame and filterList stay null until a filter arrives, which holds
 * fetching back.
 */
package garvivex

import com.airbnb.mvrx.MavericksState
import app.filter.ApkTypeFilterItem
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import app.paging.PagingData

data class GarviVexUS(
    val isGame: Boolean? = null,
    val filterList: List<ApkTypeFilterItem>? = null,

    val pagingData: PagingData<SimpleApkInfo14> = PagingData(),
) : MavericksState {

}
