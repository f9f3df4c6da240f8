/*
 * Holds the paged user items and the progress of a follow toggle, both starting empty.
 */
package vj

import app.user.PersonalUserItem
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import app.paging.PagingData

data class BeldaNixUS(
    val pagingData: PagingData<PersonalUserItem> = PagingData(),
    val toggleFollowSync: Async<String?> = Uninitialized,
) : MavericksState
