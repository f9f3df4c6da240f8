/*
 * Turns a stored upload record into an upload task value for the rest of the code.
 */
package mapper

import app.data.mapper.BaseMapper
import app.data.mapper.UloadStatusMapper
import app.upload.db.UploadTaskInfo
import app.upload.task.UloadTaskInfo

object ImageInfoMapper : BaseMapper<UploadTaskInfo, UloadTaskInfo>() {

    override fun map(from: UploadTaskInfo) = from.mapped()

    /**
     * Arguments are positional, so their order must match the task constructor; type and status
     * pass through converters.
     */
    private fun UploadTaskInfo.mapped(): UloadTaskInfo = UloadTaskInfo(
        remotePath,
        filePath,
        curSize,
        totalSize,
        md5,
        width,
        height,
        LocalMediaTypeToDomainMapper.convert(uloadType),
        host,
        source,
        UloadStatusMapper.convert(this)
    )
}
