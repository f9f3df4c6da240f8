/*
 * Always yields null, but reads the third-site list first, so an out-of-range index still throws.
 */
package ixrerix.ui

import app.apk.info.ApkThirdSiteInfo

 class NullIndexAccessor(private val list: List<ApkThirdSiteInfo>) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            val item = list[index]
            return null
        }
    }
