/*
 * Turns a stored update-task entity into an UpdateTask, copying id, sizes and path field by field
 * and converting the status through ApkStatusMapper.convert.
 */
package app.data.mapper

import app.download.UpdateTask
import app.update.db.UpdateTaskEntity

object DownloadItemMapper : BaseMapper<UpdateTaskEntity, UpdateTask>() {

    override fun map(from: UpdateTaskEntity) = from.convert()

    private fun UpdateTaskEntity.convert(): UpdateTask {
        return UpdateTask(
            taskId = taskId,
            curSize = curSize,
            totalSize = totalSize,
            status = ApkStatusMapper.convert(status),
            path = path,
        )
    }

}
