/*
 * Holds paged StoreCategoryInfo entries; the field has no default value.
 */
package app.store.state

import app.paging.PagingData
import app.store.StoreCategoryInfo
import com.airbnb.mvrx.MavericksState

data class CalraLixUS(
    val pagingData: PagingData<StoreCategoryInfo>
) : MavericksState
