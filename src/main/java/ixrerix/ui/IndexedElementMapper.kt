/*
 * Turns a list position into the mapper's result for the third-site entry there, passing both the
 * index and the entry; an out-of-range index throws.
 */
package ixrerix.ui

import app.apk.info.ApkThirdSiteInfo

class IndexedElementMapper(
        private val mapper: (Int, ApkThirdSiteInfo) -> Any?, private val list: List<ApkThirdSiteInfo>
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            val item = list[index]
            return mapper(index, item)
        }
    }
