/*
 * Maps an OfficialIxreRix value to its dynamicsList of posts, as a function object.
 */
package ixrerix.ui

import oi.OfficialIxreRixUS as OfficialIxreRix
import app.apk.info.ApkDynamicsInfo

private object ItemsSelector2: (OfficialIxreRix) -> List<ApkDynamicsInfo> {
	override fun invoke(it: OfficialIxreRix): List<ApkDynamicsInfo> {
		return it.dynamicsList
	}
}
