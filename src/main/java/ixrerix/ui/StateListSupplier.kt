/*
 * Supplier that reads state.value on every call, so it always returns the current ApkThirdSiteInfo
 * list.
 */
package ixrerix.ui

import androidx.compose.runtime.State
import app.apk.info.ApkThirdSiteInfo

class StateListSupplier(
    private val state: State<List<ApkThirdSiteInfo>>,
) : () -> List<ApkThirdSiteInfo> {

    override fun invoke(): List<ApkThirdSiteInfo> {
        return state.value
    }
}
