/*
 * Mapper for one video that copies into videoStatus the status of the first upload task whose md5
 * equals the local video file's md5; non-local videos and unmatched ones are returned as is.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateVideoInfo
import app.upload.task.UloadTaskInfo

internal class LocalVideoStatusUpdater(
    private val uploadList: List<UloadTaskInfo>
) : (CreateVideoInfo) -> CreateVideoInfo {
    override fun invoke(mapSelf: CreateVideoInfo): CreateVideoInfo {
        when (mapSelf) {
            is CreateVideoInfo.Local -> {
                // Without a matching upload task the item is left unchanged
                val status = uploadList.firstOrNull {
                    // This matches on the video file, not the thumbnail, which
                    // LocalVideoUploadStatusUpdater handles.
                    it.md5 == mapSelf.videoInfo.md5
                }?.status ?: return mapSelf
                return mapSelf.copy(videoStatus = status)
            }
            else -> {
                return mapSelf
            }
        }
    }
}
