/*
 * Maps an ImageSyncUploadInfo flow to a String flow: collecting it collects the upstream flow and
 * hands each item to AvatarMapCollector for conversion.
 */
package app.repository

import imagesync.ImageSyncUploadInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class AvatarFlow(private val `$this_map`: Flow<ImageSyncUploadInfo>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        `$this_map`.collect(AvatarMapCollector(collector))
    }
}
