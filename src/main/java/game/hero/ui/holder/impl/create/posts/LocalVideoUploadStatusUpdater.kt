/*
 * Mapper for one video that copies into thumbnailStatus the status of the first upload task whose
 * md5 equals the local thumbnail's md5; non-local videos and unmatched ones are returned as is.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateVideoInfo
import app.upload.task.UloadTaskInfo

internal class LocalVideoUploadStatusUpdater(
    private val uploadList: List<UloadTaskInfo>,
) : (CreateVideoInfo) -> CreateVideoInfo {
    override fun invoke(mapSelf: CreateVideoInfo): CreateVideoInfo {
        when (mapSelf) {
            is CreateVideoInfo.Local -> {
                // Without a matching upload task the item is left unchanged
                val status = uploadList.firstOrNull {
                    // This matches on the thumbnail, not the video file, which
                    // LocalVideoStatusUpdater handles.
                    it.md5 == mapSelf.thumbnailInfo.md5
                }?.status ?: return mapSelf
                return mapSelf.copy(thumbnailStatus = status)
            }
            else -> {
                return mapSelf
            }
        }
    }
}
