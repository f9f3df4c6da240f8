/*
 * Turns a list index into a key by handing both the index and the item at that position to
 * keySelector.
 */
package ixrerix.ui

import app.apk.info.ApkDynamicsInfo

class IndexedItemMapper(
    val keySelector: Function2<Int, ApkDynamicsInfo, Any?>,
    val items: List<ApkDynamicsInfo>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return keySelector(index, items[index])
    }
}
