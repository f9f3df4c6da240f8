/*
 * Implements the update-task DAO on Room: the constructor compiles one insertion adapter and eight
 * reusable statements, while the two version-code lookups build their query per call. Every write
 * asserts it is not inside a suspending transaction, binds its arguments, runs in its own
 * transaction and hands the statement back. Each status update lists the codes a row may move
 * from, so a call that finds the row in any other status changes nothing and reports no error.
 * readFirst converts the first row into an UpdateTaskEntity for both the one-shot and the Flow
 * lookup.
 */
package app.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.db.DownloadStatus;
import app.download.db.StatusConverter;
import app.update.db.UpdateTaskEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of UpdateTaskDao over the `update_task` table. The status column holds the
 * DownloadStatus code written through StatusConverter.
 */
public final class UpdateTaskDao_Impl extends UpdateTaskDao {
    private final RoomDatabase database;

    /**
     * Writes one entity per insert call, binding its fields in the column order of the INSERT
     * text.
     */
    private final EntityInsertionAdapter<UpdateTaskEntity> insertionAdapterOfUpdateTaskEntity;

    /**
     * Each shared statement is compiled once and lent to one caller at a time; every acquire below
     * is paired with a release in a finally block.
     */
    private final SharedSQLiteStatement markCompletedStatement;

    private final SharedSQLiteStatement markWaitingStatement;

    private final SharedSQLiteStatement markReadyStatement;

    private final SharedSQLiteStatement markPausedStatement;

    private final SharedSQLiteStatement markFailedStatement;

    private final SharedSQLiteStatement updateCurSizeStatement;

    private final SharedSQLiteStatement markStartedStatement;

    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * One converter maps DownloadStatus to the integer status column on insert and back on read.
     */
    private final StatusConverter converter = new StatusConverter();

    public UpdateTaskDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfUpdateTaskEntity = new EntityInsertionAdapter<UpdateTaskEntity>(database) {
            @Override
            public String createQuery() {
                // No conflict strategy on @Insert means ABORT: a duplicate key throws.
                return "INSERT OR ABORT INTO `update_task` (`id`,`version_code`,`apk_url`,`path`,`task_id`,`cur_size`,`total_size`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UpdateTaskEntity value) {
                // The INSERT wraps this placeholder in nullif(?, 0), so an entity whose id is
                // still 0 is written with a NULL id rather than 0.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getVersionCode());
                // The three text columns bind NULL for null values; the version code and both
                // sizes are always bound as numbers.
                if (value.getApkUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getApkUrl());
                }
                if (value.getPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPath());
                }
                if (value.getTaskId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTaskId());
                }
                statement.bindLong(6, value.getCurSize());
                statement.bindLong(7, value.getTotalSize());
                // The column stores the converter's integer code, which the status updates below
                // compare against.
                statement.bindLong(8, UpdateTaskDao_Impl.this.converter.toCode(value.getStatus()));
            }
        };
        // Unlike the other status updates, this one sets 10 whatever the current status is.
        this.markCompletedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update update_task set status =10 where task_id=?;";
            }
        };
        // Only rows at 1, 4 or 5 become 2; a task at 2, 3 or 10 keeps its status.
        this.markWaitingStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update update_task set status =2 where task_id=? and status in (1,4,5);";
            }
        };
        // Only 4 or 5 move to 1; every other status, including 2 and 3, is left alone.
        this.markReadyStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update update_task set status =1 where task_id =? and status in (4,5);";
            }
        };
        // This has the same starting set as markWaiting (1, 4 or 5) but the target is 3, so it
        // does not change a row at 2.
        this.markPausedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update update_task set status =3 where task_id=? and status in (1,4,5);";
            }
        };
        // Only 1, 2 or 3 may become 5; a row at 4 or 10 keeps its status.
        this.markFailedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update update_task set status =5 where task_id=? and status in (1,2,3);";
            }
        };
        // A progress write also turns 5 into 4 and clamps cur_size below total_size: with
        // total_size 1000, a reported 1000 is stored as 999.
        this.updateCurSizeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is curSize and 2 the task id, in the order they appear.
                return "update update_task set status =case when status=5 then 4 else status end, cur_size=min(total_size-1,?) where task_id =?;";
            }
        };
        // Sets total_size and, like the progress write, turns 5 into 4 while every other status
        // stays.
        this.markStartedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is totalSize and 2 the task id.
                return "update update_task set total_size=?, status =case when status=5 then 4 else status end where task_id =?;";
            }
        };
        // Matches the row id column, not task_id as every other update here does.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from update_task where id =?;";
            }
        };
    }

    /**
     * Empty because StatusConverter, the only converter used, is constructed in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertUpdateTask(UpdateTaskEntity task) {
        // Throws if this thread is inside a suspending transaction, where a blocking DAO call is
        // not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A duplicate key throws here; the finally block still ends the transaction, which
            // rolls back because it was never marked successful.
            this.insertionAdapterOfUpdateTaskEntity.insert(task);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flow<UpdateTaskEntity> observeByVersionCode(long versionCode) {
        // Acquired once for the Flow's lifetime: every re-run of call reads with the same bound
        // version code.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from update_task where version_code = ? limit 1;", 1);
        query.bindLong(1, versionCode);
        // Re-queries whenever update_task changes and emits null while no row has that version
        // code; false runs each read outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"update_task"}, new Callable<UpdateTaskEntity>() {
            @Override
            public UpdateTaskEntity call() {
                Cursor _cursor = DBUtil.query(UpdateTaskDao_Impl.this.database, query, false, null);
                try {
                    return readFirst(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is released only when the callable is garbage-collected, not when a
                // read ends.
                query.release();
            }
        });
    }

    @Override
    public UpdateTaskEntity getByVersionCode(long versionCode) {
        // Released in the finally block right after the single read, unlike the Flow's query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from update_task where version_code = ? limit 1;", 1);
        _statement.bindLong(1, versionCode);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            return readFirst(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of the cursor, or null when it is empty.
     */
    private UpdateTaskEntity readFirst(Cursor _cursor) {
        // Indexes are resolved before moving, so a missing column throws even when the result is
        // empty.
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
        int _cursorIndexOfApkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_url");
        int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
        int _cursorIndexOfCurSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_size");
        int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        // Only the first row is read; both queries already limit the result to one row.
        if (!_cursor.moveToFirst()) {
            return null;
        }
        int _tmpId = _cursor.getInt(_cursorIndexOfId);
        long _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        String _tmpApkUrl = _cursor.isNull(_cursorIndexOfApkUrl) ? null : _cursor.getString(_cursorIndexOfApkUrl);
        String _tmpPath = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
        String _tmpTaskId = _cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId);
        long _tmpCurSize = _cursor.getLong(_cursorIndexOfCurSize);
        long _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        // A NULL status column reaches fromCode as null, not as 0.
        Integer _tmpStatusCode = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus);
        DownloadStatus _tmpStatus = this.converter.fromCode(_tmpStatusCode);
        return new UpdateTaskEntity(_tmpId, _tmpVersionCode, _tmpApkUrl, _tmpPath, _tmpTaskId, _tmpCurSize, _tmpTotalSize, _tmpStatus);
    }

    /**
     * Runs one shared statement whose only placeholder is the task id.
     */
    private void updateByTaskId(SharedSQLiteStatement statement, String taskId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = statement.acquire();
        // A null task id binds NULL, and task_id = NULL matches no row in SQL, so the update
        // changes nothing.
        if (taskId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, taskId);
        }
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in the finally block so the next caller can reuse the compiled statement
            // even when execute throws.
            statement.release(stmt);
        }
    }

    /**
     * Runs one shared statement whose placeholders are a size, then the task id.
     */
    private void updateSizeByTaskId(SharedSQLiteStatement statement, long size, String taskId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = statement.acquire();
        // The size is placeholder 1 and the task id placeholder 2, the order both routed
        // statements use.
        stmt.bindLong(1, size);
        if (taskId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, taskId);
        }
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            statement.release(stmt);
        }
    }

    @Override
    public void markCompleted(String taskId) {
        updateByTaskId(this.markCompletedStatement, taskId);
    }

    @Override
    public void markWaiting(String taskId) {
        updateByTaskId(this.markWaitingStatement, taskId);
    }

    @Override
    public void markReady(String taskId) {
        updateByTaskId(this.markReadyStatement, taskId);
    }

    @Override
    public void markPaused(String taskId) {
        updateByTaskId(this.markPausedStatement, taskId);
    }

    @Override
    public void markFailed(String taskId) {
        updateByTaskId(this.markFailedStatement, taskId);
    }

    @Override
    public void updateCurSize(String taskId, long curSize) {
        // The DAO takes the task id first, but the helper takes the size first.
        updateSizeByTaskId(this.updateCurSizeStatement, curSize, taskId);
    }

    @Override
    public void markStarted(String taskId, long totalSize) {
        updateSizeByTaskId(this.markStartedStatement, totalSize, taskId);
    }

    @Override
    public void deleteById(int id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteByIdStatement.acquire();
        stmt.bindLong(1, id);
        this.database.beginTransaction();
        try {
            // An id with no row is not an error; the delete just affects zero rows.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(stmt);
        }
    }
}
