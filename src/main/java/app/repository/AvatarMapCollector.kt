/*
 * Emits host followed directly by path, with no separator added, so host "h/" and path "a.png"
 * become "h/a.png".
 */
package app.repository

import imagesync.ImageSyncUploadInfo
import kotlinx.coroutines.flow.FlowCollector

internal class AvatarMapCollector(private val `$this_map`: FlowCollector<String>) :
    FlowCollector<ImageSyncUploadInfo> {
    override suspend fun emit(value: ImageSyncUploadInfo) {
        `$this_map`.emit(value.host + value.path)
    }
}
