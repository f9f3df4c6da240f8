/*
 * Turns a search home response into a SearchSuggestion by passing its store and user results
 * through SearchHomeItemMapper, so both sections are converted the same way.
 */
package app.search.map

import app.data.mapper.BaseMapper
import app.search.SearchSuggestion
import game.hero.data.network.entity.resp.search.RespSearchHomeInfo

object SearchHomeInfoMapper : BaseMapper<RespSearchHomeInfo, SearchSuggestion>() {

    override fun map(from: RespSearchHomeInfo) = from.mapped()

    private fun RespSearchHomeInfo.mapped(): SearchSuggestion {
        return SearchSuggestion(
            store = SearchHomeItemMapper.convert(storeResult),
            user = SearchHomeItemMapper.convert(userResult),
        )
    }
}
