/*
 * Exposes the held SearchHomePrepareMapper as a function value, delegating every
 * RespSearchHomePrepareInfo to it and returning the resulting SearchHomePrepareInfo without
 * further change.
 */
package app.repository

import app.search.map.SearchHomePrepareMapper
import game.hero.data.network.entity.resp.search.RespSearchHomePrepareInfo
import app.search.SearchHomePrepareInfo

internal class SearchHomePrepareConverter(private val receiver: SearchHomePrepareMapper) : (RespSearchHomePrepareInfo) -> SearchHomePrepareInfo {
    override fun invoke(resp: RespSearchHomePrepareInfo): SearchHomePrepareInfo = receiver.convert(resp)
}
