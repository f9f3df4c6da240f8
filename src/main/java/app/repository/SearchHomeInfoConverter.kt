/*
 * Converts a RespSearchHomeInfo into a SearchSuggestion through the held SearchHomeInfoMapper, so
 * the mapper can be passed wherever such a function is expected.
 */
package app.repository

import app.search.map.SearchHomeInfoMapper
import game.hero.data.network.entity.resp.search.RespSearchHomeInfo
import app.search.SearchSuggestion

internal class SearchHomeInfoConverter(private val receiver: SearchHomeInfoMapper) : (RespSearchHomeInfo) -> SearchSuggestion {
    override fun invoke(resp: RespSearchHomeInfo): SearchSuggestion = receiver.convert(resp)
}
