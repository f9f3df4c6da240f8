/*
 * Mavericks state that holds one paged list of ValmeRenRecord items, starting from a default
 * PagingData.
 */
package app.valmeren

import app.paging.PagingData

import com.airbnb.mvrx.MavericksState

import index.model.ValmeRenRecord

data class ValmeRenState(
    val pagingData: PagingData<ValmeRenRecord> = PagingData<ValmeRenRecord>(),
) : MavericksState
