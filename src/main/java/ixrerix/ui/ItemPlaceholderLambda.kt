/*
 * Returns null for every index, though the item at that index is read first.
 */
package ixrerix.ui

import app.apk.info.ApkDynamicsInfo

class ItemPlaceholderLambda(private val items: List<ApkDynamicsInfo?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
