/*
 * Declares a ResourceRepository that suspends while loading nullable PatchAsyncUloadInfo from a
 * Uri.
 */
package app.patch

import android.net.Uri
import game.hero.data.entity.uload.patch.PatchAsyncUloadInfo
import java.io.File
import resourcerepo.ResourceRepository

interface PatchInfoLoader:ResourceRepository {
    /**
     * checkBlock is a caller-supplied suspending File predicate.
     */
    suspend fun loadPatchInfo(uri: Uri, checkBlock: suspend (File) -> Boolean):PatchAsyncUloadInfo?
}
