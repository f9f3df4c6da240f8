/*
 * Function object that returns the info2 property of an OfficialIxreRix.
 */
package ixrerix.ui

import oi.OfficialIxreRixUS as OfficialIxreRix

object ExtractSubDetailFn : (OfficialIxreRix) -> OfficialIxreRix.Info2 {
    override fun invoke(it: OfficialIxreRix): OfficialIxreRix.Info2 {
        return it.info2
    }
}
