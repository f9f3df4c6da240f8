/*
 * Declares notice data access: flows for banners, update checks, links and home notices, plus
 * refresh and a suspending delete by id.
 */
package app.notice

import app.common.DetailType
import app.common.LoadState
import app.download.UpdateCheck
import home2.HomeNotice
import kotlinx.coroutines.flow.Flow

interface NoticeRepository {
    fun observeBanners(): Flow<LoadState>
    fun observeList(fromUser: Boolean): Flow<UpdateCheck>
    fun refresh()
    suspend fun delete(id: String)
    fun observeLink(url: String): Flow<DetailType>
    fun observeNotice(): Flow<HomeNotice>
}
