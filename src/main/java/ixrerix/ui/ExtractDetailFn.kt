/*
 * Function object that returns the info1 property of an OfficialIxreRix.
 */
package ixrerix.ui

import oi.OfficialIxreRixUS as OfficialIxreRix

object ExtractDetailFn : (OfficialIxreRix) -> OfficialIxreRix.Info1 {
    override fun invoke(it: OfficialIxreRix): OfficialIxreRix.Info1 {
        return it.info1
    }
}
