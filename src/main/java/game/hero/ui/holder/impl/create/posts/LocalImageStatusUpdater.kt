/*
 * Mapper for one image that refreshes a local image from the upload task whose md5 matches its
 * own, setting status and upload result; remote images pass through unchanged.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateImageInfo
import app.async.toOssImageInfo
import app.upload.task.UloadTaskInfo

internal class LocalImageStatusUpdater(
    private val uploadList: List<UloadTaskInfo>
) : (CreateImageInfo) -> CreateImageInfo {
    override fun invoke(mapSelf: CreateImageInfo): CreateImageInfo {
        when (mapSelf) {
            is CreateImageInfo.LocalImg -> {
                // When several tasks share the md5, the first one in the list is used.
                val task = uploadList.firstOrNull {
                    it.md5 == mapSelf.info.md5
                }
                // Falls back to the image's own status when no upload task matches
                val status = task?.status ?: mapSelf.info.status
                // With no matching task this is null, so the copy clears uloadResult while keeping
                // the old status.
                val ulResult =
                    task?.let {
                        it.toOssImageInfo()
                    }
                return mapSelf.copy(info = mapSelf.info.copy(status = status, uloadResult = ulResult))
            }
            is CreateImageInfo.RemoteImg -> {
                return mapSelf
            }
        }
    }
}
