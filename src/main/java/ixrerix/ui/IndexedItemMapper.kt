/*
 * Maps a list position to the mapper's result for the dynamics item there, without passing the
 * index on.
 */
package ixrerix.ui

import app.apk.info.DynamicsItem

 class IndexedItemMapper(private val mapper: (DynamicsItem) -> Any?, private val list: List<DynamicsItem>) :
        (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            val item = list[index]
            return mapper(item)
        }
    }
