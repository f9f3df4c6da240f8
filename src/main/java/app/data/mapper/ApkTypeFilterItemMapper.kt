/*
 * Converts one filter group response into an ApkTypeFilterItem, copying its multiple-choice flag,
 * key and title and converting its options through KeyValueMapper.
 */
package app.data.mapper

import app.filter.ApkTypeFilterItem
import game.hero.data.network.entity.resp.filter.RespApkTypeFilterItem

object ApkTypeFilterItemMapper : BaseMapper<RespApkTypeFilterItem, ApkTypeFilterItem>() {
    override fun map(from: RespApkTypeFilterItem): ApkTypeFilterItem {
        return ApkTypeFilterItem(
            isMultiple = from.isMultiple,
            key = from.key,
            title = from.title,
            list = KeyValueMapper.convertList(from.list)
        )
    }
}
