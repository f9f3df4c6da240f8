/*
 * Uses a dynamics item's itemId as its key value.
 */
package ixrerix.ui

import app.apk.info.DynamicsItem

object ItemKeyGetter : (DynamicsItem) -> Any? {
        override fun invoke(item: DynamicsItem): Any? {
            return item.itemId
        }
    }
