/*
 * Immutable form state holding a title, description, package name and chosen zip files, plus
 * pubAsync for a Unit-returning async call. Each ZipInfo keeps its Uri, md5, size and an
 * UloadStatus that starts as Unknown.
 */
package patch.uload

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import game.hero.data.entity.uload.UloadStatus
import kotlin.Unit

data class UloadPatchState(
    val title: String = "",
    val desc: String = "",
    val pkgName: String = "",
    val zipList: List<ZipInfo> = emptyList(),
    val pubAsync: Async<Unit> = Uninitialized
) : MavericksState {
    data class ZipInfo(
        val uri: Uri,
        val md5: String,
        val totalSize: Long,
        val status: UloadStatus = UloadStatus.Unknown
    )

    /**
     * Logs show the name UloadPatchUS, not the class name.
     */
    override fun toString(): String =
        "UloadPatchUS(title=$title, desc=$desc, pkgName=$pkgName, zipList=$zipList, pubAsync=$pubAsync)"
}
