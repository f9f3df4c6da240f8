/*
 * Screen state holding the async result of loading an APK's about info.
 */
package apk.about

import app.apkinfo.ApkAboutInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class ApkAboutUS(
    val async: Async<ApkAboutInfo> = Uninitialized
) : MavericksState
