/*
 * Stores update tasks looked up by version code and moves them between numeric status values. Most
 * status writes carry an "in (...)" guard, so a call made from any other status changes no row and
 * reports nothing.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.update.db.UpdateTaskEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UpdateTaskDao {
    @Insert
    abstract fun insertUpdateTask(task: UpdateTaskEntity)

    @Query(
        """select * from update_task where version_code = :versionCode limit 1;
        """
    )
    abstract fun observeByVersionCode(versionCode: Long): Flow<UpdateTaskEntity?>

    @Query(
        """select * from update_task where version_code = :versionCode limit 1;
        """
    )
    abstract fun getByVersionCode(versionCode: Long): UpdateTaskEntity?

    @Query(
        """update update_task set status =10 where task_id=:taskId;
        """
    )
    /**
     * No status guard: any task row with this id is set to 10.
     */
    abstract fun markCompleted(taskId: String)

    @Query(
        """update update_task set status =2 where task_id=:taskId and status in (1,4,5);
        """
    )
    abstract fun markWaiting(taskId: String)

    @Query(
        """update update_task set status =1 where task_id =:taskId and status in (4,5);
        """
    )
    abstract fun markReady(taskId: String)

    @Query("update update_task set status =3 where task_id=:taskId and status in (1,4,5);")
    abstract fun markPaused(taskId: String)

    @Query("update update_task set status =5 where task_id=:taskId and status in (1,2,3);")
    abstract fun markFailed(taskId: String)

    @Query(
        """update update_task set status =case when status=5 then 4 else status end,
        cur_size=min(total_size-1,:curSize) where task_id =:taskId;
        """
    )
    /**
     * Caps the stored size one below the total: total_size 100 with curSize 150 stores 99; a
     * status of 5 also turns into 4.
     */
    abstract fun updateCurSize(taskId: String, curSize: Long)

    @Query(
        """update update_task set total_size=:totalSize,
        status =case when status=5 then 4 else status end where task_id =:taskId;
        """
    )
    abstract fun markStarted(taskId: String, totalSize: Long)

    @Query("delete from update_task where id =:id;")
    abstract fun deleteById(id: Int)
}
