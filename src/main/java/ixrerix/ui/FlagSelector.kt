/*
 * Selector that reads the canPubPosts flag from the official detail state.
 */
package ixrerix.ui

import oi.OfficialIxreRixUS as OfficialIxreRix

object FlagSelector : (OfficialIxreRix) -> Boolean {
    override fun invoke(detail: OfficialIxreRix): Boolean {
        return detail.canPubPosts
    }
}
