/*
 * Converts one search home section by keeping its hasMore flag and turning every listed item into
 * an app entity through SearchApkMapper.convertList.
 */
package app.search.map

import app.data.mapper.BaseMapper
import app.search.SearchHomeItem
import game.hero.data.network.entity.resp.search.RespSearchHomeItem

object SearchHomeItemMapper : BaseMapper<RespSearchHomeItem, SearchHomeItem>() {

    override fun map(from: RespSearchHomeItem) = from.mapped()

    private fun RespSearchHomeItem.mapped(): SearchHomeItem = SearchHomeItem(
        hasMore = hasMore,
        list = SearchApkMapper.convertList(list),
    )
}
