/*
 * Returns a third-site entry's summary and ignores the index it is given.
 */
package ixrerix.ui

import app.apk.info.ApkThirdSiteInfo

object KeySelector : (Int, ApkThirdSiteInfo) -> Any?{
        override fun invoke(index: Int, item: ApkThirdSiteInfo): Any? {
            return item.summary
        }
    }
