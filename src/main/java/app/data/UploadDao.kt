/*
 * Keeps upload tasks and the splits cut from them, with tasks found by md5 plus upload type and
 * splits linked back through origin_md5. Updates and inserts both ignore conflicts, so a duplicate
 * insert keeps the old row.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.upload.db.UploadTaskInfo
import app.upload.db.UploadTaskSplit
import app.upload.db.UploadType
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UploadDao {
    @Query("select * from uload_task_info where uload_type =:uloadType;")
    abstract fun observeTasksByType(uloadType: UploadType): Flow<List<UploadTaskInfo>>

    @Query("select * from uload_task_info where uload_type =:uloadType;")
    abstract fun getTasksByType(uloadType: UploadType): List<UploadTaskInfo>

    /**
     * Returns all splits of one original file for the given type, in no set order.
     */
    @Query("select * from uload_task_split where origin_md5=:originMd5 and uload_type=:uloadType;")
    abstract fun getSplits(originMd5:String,uloadType: UploadType): List<UploadTaskSplit>

    @Query("select * from uload_task_info where md5=:md5 and uload_type=:uloadType;")
    abstract fun getTask(md5: String,uloadType: UploadType): UploadTaskInfo?

    @Query("select * from uload_task_split where md5=:md5;")
    abstract fun getSplit(md5: String): UploadTaskSplit?

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun updateSplit(split: UploadTaskSplit)

    /**
     * Room matches the row by primary key; if none exists nothing is written, so a new task needs
     * insertTask first.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun updateTask(task: UploadTaskInfo)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertTask(task: UploadTaskInfo)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertSplit(split: UploadTaskSplit)

    /**
     * Deletes every split of the original for that type, matched the same way as getSplits.
     */
    @Query("delete from uload_task_split where origin_md5=:originMd5 and uload_type=:uloadType;")
    abstract fun deleteSplits(originMd5: String,uloadType: UploadType)
}
