/*
 * Supplies a list item key from the KeyValue's key and ignores the index argument.
 */
package community.apk.ui

import game.hero.data.entity.common.KeyValue

private object ItemKeyGetter : (Int, KeyValue) -> Any {
    fun itemKey(index: Int, item: KeyValue) = item.key

    override fun invoke(index: Int, item: KeyValue): Any = itemKey(index, item)
}
