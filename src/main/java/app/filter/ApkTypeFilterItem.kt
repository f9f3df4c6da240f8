/*
 * Describes one filter group with a key, a display title and its KeyValue options.
 */
package app.filter

import game.hero.data.entity.common.KeyValue

data class ApkTypeFilterItem(
    /**
     * 是否多选
     */
    val isMultiple: Boolean,
    val key: String,
    val title: String,
    val list: List<KeyValue>,
)
