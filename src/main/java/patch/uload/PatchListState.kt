/*
 * Immutable Mavericks state wrapping PatchInfo PagingData, printed as PatchListUS in toString.
 */
package patch.uload

import com.airbnb.mvrx.MavericksState
import game.hero.data.entity.patch.PatchInfo
import app.paging.PagingData

data class PatchListState(
    val pagingData: PagingData<PatchInfo> = PagingData()
) : MavericksState {
    override fun toString(): String = "PatchListUS(pagingData=$pagingData)"
}
