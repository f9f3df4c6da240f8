/*
 * Room data access for download bookkeeping across four tables: groups, tasks, previews and
 * extract results, each tied to a package name. The open @Transaction methods run several
 * protected queries as one unit, so callers get either the whole change or none of it.
 * Flow-returning queries re-emit whenever Room sees their tables change, while plain-return
 * queries run once per call. Every @Insert here uses IGNORE, so a row whose key already exists
 * keeps its stored values.
 */
package app.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.download.db.DownloadExtractResult
import app.download.db.DownloadGroupInfo
import app.download.db.DownloadGroupWithTaskList
import app.download.db.DownloadPreviewInfo
import app.download.db.DownloadStatus
import app.download.db.DownloadTaskInfo
import app.download.db.DownloadTaskWithGroup
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DownloadDao {
    /**
     * Clears the listed packages from all four tables in one transaction; a failure in any delete
     * rolls back the earlier ones.
     */
    @Transaction
    open fun deleteAllByPkgs(pkgList: List<String>) {
        deleteGroupsByPkg(pkgList)
        deletePreviewsByPkg(pkgList)
        deleteTasksByPkg(pkgList)
        deleteExtractResultsByPkg(pkgList)
    }

    // Drops the package's previews, stores the group only if this version is not saved yet, then adds the tasks
    @Transaction
    open fun insertGroupWithTasks(groupInfo: DownloadGroupInfo, taskList: List<DownloadTaskInfo>) {
        deletePreviewsByPkg(listOf(groupInfo.info.pkgName))
        // The check needs package and version to match, so a new version of a saved package
        // reaches insertGroup, where IGNORE still drops it if it collides on the table's key.
        if (!hasGroup(groupInfo.info.pkgName, groupInfo.info.versionCode)) {
            insertGroup(groupInfo)
        }
        // Tasks go in one at a time inside the same transaction; a task whose key already exists
        // is skipped, not updated.
        for (task in taskList) {
            insertTask(task)
        }
    }

    /**
     * Newest groups first; getGroups returns the oldest-first order instead.
     */
    @Query("select * from dload_group_info order by create_time desc;")
    abstract fun observeGroups(): Flow<List<DownloadGroupInfo>>


    @Query("select * from dload_preview_info order by create_time desc;")
    abstract fun observePreviews(): Flow<List<DownloadPreviewInfo>>

    @Transaction
    @Query("select * from dload_group_info where pkg_name =:pkgName;")
    abstract fun observeGroupsByPkg(pkgName: String): Flow<List<DownloadGroupWithTaskList>>

    @Transaction
    @Query("select * from dload_group_info;")
    abstract fun observeGroupsWithTasks(): Flow<List<DownloadGroupWithTaskList>>

    @Query("select * from dload_preview_info where pkg_name=:pkgName;")
    abstract fun observePreviewsByPkg(pkgName: String): Flow<List<DownloadPreviewInfo>>

    @Query("select * from dload_group_info order by create_time;")
    abstract fun getGroups(): List<DownloadGroupInfo>

    /**
     * Returns null when the package has no group; when several versions are stored, Room hands
     * back only the first row found.
     */
    @Query("select * from dload_group_info where pkg_name=:pkgName;")
    abstract fun getGroupByPkg(pkgName: String): DownloadGroupInfo?

    @Transaction
    @Query("select * from dload_group_info;")
    abstract fun getGroupDetails(): List<DownloadGroupWithTaskList>

    @Query("select * from dload_preview_info order by create_time;")
    abstract fun getPreviews(): List<DownloadPreviewInfo>

    /**
     * Matches tasks whose status is any value in the list, each with its group attached inside the
     * same transaction.
     */
    @Query("select * from dload_task_info where status in (:statusList);")
    @Transaction
    abstract fun getTasksByStatus(statusList: List<DownloadStatus>): List<DownloadTaskWithGroup>

    @Query("select * from dload_task_info where pkg_name =:pkgName;")
    abstract fun getTasksByPkg(pkgName: String): List<DownloadTaskInfo>

    @Query("select * from dload_task_info where pkg_name in (:pkgList);")
    abstract fun getTasksByPkgs(pkgList: List<String>): List<DownloadTaskInfo>

    @Query("select * from dload_task_info where task_id =:taskId;")
    abstract fun getTaskById(taskId: String): DownloadTaskInfo?

    @Query("update dload_task_info set status =:status where pkg_name =:pkgName;")
    abstract fun updateTaskStatusByPkg(pkgName: String, status: DownloadStatus)

    @Query("update dload_preview_info set position =-1 where pkg_name =:pkgName;")
    abstract fun resetPreviewPosition(pkgName: String)

    /**
     * Sets the same position on every preview row of the package; resetPreviewPosition writes -1
     * the same way.
     */
    @Query("update dload_preview_info set position =:position where pkg_name =:pkgName;")
    abstract fun updatePreviewPosition(pkgName: String, position: Int)

    /**
     * Size and status change in one statement, so a reader never sees new progress paired with an
     * old status.
     */
    @Query("update dload_task_info set cur_size =:curSize,status=:status where task_id =:taskId;")
    abstract fun updateTaskProgress(taskId: String, curSize: Long, status: DownloadStatus)

    @Query("update dload_task_info set total_size =:totalSize,status=:status where task_id =:taskId;")
    abstract fun updateTaskTotalSize(taskId: String, totalSize: Long, status: DownloadStatus)

    @Query("update dload_task_info set status =:status where task_id =:taskId;")
    abstract fun updateTaskStatus(taskId: String, status: DownloadStatus)


    /**
     * Room finds the row to delete by the entity's primary key; other fields are not compared.
     */
    @Delete
    abstract fun deleteTask(task: DownloadTaskInfo)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertExtractResult(result: DownloadExtractResult)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertGroup(groupInfo: DownloadGroupInfo)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertPreview(preview: DownloadPreviewInfo)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertTask(task: DownloadTaskInfo)

    /**
     * count(*) > 0 yields 1 or 0, which Room maps to true or false.
     */
    @Query(
        """select count(*) > 0 from dload_group_info where pkg_name = :pkgName
        and version_code=:versionCode;"""
    )
    protected abstract fun hasGroup(pkgName: String,versionCode: Long):Boolean

    /**
     * Public, unlike the other per-package deletes, and removes groups only, leaving their tasks
     * and previews.
     */
    @Query("delete from dload_group_info where pkg_name in (:pkgList);")
    abstract fun deleteGroupsByPkg(pkgList: List<String>)

    @Query("delete from dload_preview_info where pkg_name in (:pkgList);")
    protected abstract fun deletePreviewsByPkg(pkgList: List<String>)

    @Query("delete from dload_task_info where pkg_name in (:pkgList);")
    protected abstract fun deleteTasksByPkg(pkgList: List<String>)

    @Query("delete from dload_extract_result where pkg_name in(:pkgList);")
    protected abstract fun deleteExtractResultsByPkg(pkgList: List<String>)

    /**
     * Removes the extract results of one task, leaving results of the package's other tasks.
     */
    @Query("delete from dload_extract_result where task_id=:taskId;")
    abstract fun deleteExtractResultsByTask(taskId: String)

    @Query("select * from dload_extract_result where pkg_name =:pkgName;")
    abstract fun getExtractResultsByPkg(pkgName: String):List<DownloadExtractResult>

    @Query("select * from dload_extract_result where task_id =:taskId;")
    abstract fun getExtractResultsByTask(taskId: String):List<DownloadExtractResult>

}
