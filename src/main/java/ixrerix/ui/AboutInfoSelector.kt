/*
 * Maps an OfficialIxreRix value to its aboutInfo, as a function object.
 */
package ixrerix.ui

import oi.OfficialIxreRixUS as OfficialIxreRix

private object AboutInfoSelector: (OfficialIxreRix) -> OfficialIxreRix.AboutInfo {
	override fun invoke(it: OfficialIxreRix): OfficialIxreRix.AboutInfo {
		return it.aboutInfo
	}
}
