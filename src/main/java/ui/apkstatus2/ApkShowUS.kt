/*
 * Holds the Async result of each request the APK button can make. Every field starts as
 * Uninitialized, and a change is made by copying the state with one field replaced.
 */
package ui.apkstatus2

import app.download5.DloadState
import game.hero.data.entity.dload.ApkDloadInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class ApkShowUS(
    val fetchDownTypeState: Async<DloadState> = Uninitialized,
    val fetchShareState: Async<String> = Uninitialized,
    val fetchDownInfoState: Async<ApkDloadInfo> = Uninitialized,

    val collectUploadState: Async<Unit> = Uninitialized,
    val submitUploadState: Async<Unit> = Uninitialized,

    val requestDownState:Async<String> = Uninitialized,
    val createUloadAsync:Async<Unit> = Uninitialized,
): MavericksState
