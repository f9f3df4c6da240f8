/*
 * Declares upload operations keyed by file MD5 and UloadType. Starting and checking an upload
 * return a Job, and details of uploaded files are available as a one-off list or as an observable
 * Flow.
 */
package game.hero.upload

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import app.upload.task.UloadTaskInfo
import app.upload.task.UloadType

interface UploadRepository {

    /**
     * 上传文件
     */
    fun uploadFile(
        filePath: String, md5: String, remotePath: String,
        uloadType: UloadType,
        width: Int, height: Int
    ): Job

    /**
     * 获取已上传文件的相关信息
     */
    fun getUploadedFiles(uloadType: UloadType, md5List: List<String>): List<UloadTaskInfo>

    /**
     * 监听已上传的文件
     */
    fun observeUploadedFiles(uloadType: UloadType, md5List: List<String>): Flow<List<UloadTaskInfo>>

    /**
     * 检查上传状态
     */
    fun checkUploadStatus(md5: String, uloadType: UloadType): Job

}
