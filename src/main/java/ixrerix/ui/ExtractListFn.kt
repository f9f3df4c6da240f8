/*
 * Function object that returns the thirdSiteList of an OfficialIxreRix as a list of
 * ApkThirdSiteInfo.
 */
package ixrerix.ui

import oi.OfficialIxreRixUS as OfficialIxreRix
import app.apk.info.ApkThirdSiteInfo

object ExtractListFn : (OfficialIxreRix) -> List<ApkThirdSiteInfo> {
    override fun invoke(it: OfficialIxreRix): List<ApkThirdSiteInfo> {
        return it.thirdSiteList
    }
}
