/*
 * Yields null for every index, but reads the list first, so an out-of-range index still throws.
 */
package ixrerix.ui

import app.apk.info.DynamicsItem

 class NullItemAccessor(private val list: List<DynamicsItem>) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            val item = list[index]
            return null
        }
    }
