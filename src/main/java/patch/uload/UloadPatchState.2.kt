/*
 * Immutable form state for publishing a patch: optional text fields, the added zips, each keyed by
 * md5 with its size and a status starting at Idle, and the publish request's Async result.
 */
package patch.uload

import android.net.Uri
import game.hero.data.entity.uload.UloadStatus
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized

data class UloadPatchState(
    val title: String? = null,
    val desc: String? = null,
    val pkgName: String? = null,
    val zipList: List<ZipInfo> = emptyList(),
    val pubAsync: Async<Unit> = Uninitialized,
) {
    data class ZipInfo(
        val uri: Uri,
        val md5: String,
        val totalSize: Long, // 总大小
        val status: UloadStatus = UloadStatus.Idle,
    )
}
