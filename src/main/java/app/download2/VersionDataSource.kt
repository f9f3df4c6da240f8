package app.download2

import app.download.UpdateTask
import kotlinx.coroutines.flow.Flow

interface VersionDataSource {

    /**
     * Records download progress: bytes so far out of totalSize, stored at path.
     */
    fun saveVersion(taskId: String, curSize: Long, path: String, totalSize: Long)

    fun clearCache(taskId: String)

    /**
     * Emits null when no task is stored for this version.
     */
    fun observeVersion(versionCode: Long): Flow<UpdateTask?>

}
