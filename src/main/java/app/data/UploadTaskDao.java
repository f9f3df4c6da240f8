/*
 * Stores and reads upload tasks and their split pieces in two SQLite tables, uload_task_info and
 * uload_task_split, through a Room RoomDatabase. The constructor builds one insertion adapter and
 * one update adapter per table, plus a shared delete statement. Each of these binds entity fields
 * to positional placeholders, turning the UploadType into a string and the two status types into
 * integers through the converter fields. The blocking reads bind their arguments, open a cursor,
 * and map each row back into UploadTaskInfo or UploadTaskSplit through the same converters before
 * closing the cursor and releasing the query. Every write runs in its own transaction that is
 * committed only if the statement returns without throwing, while observeTasksByType hands a
 * reusable query to a Flow that re-runs whenever uload_task_info changes.
 */
package app.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.status.TaskStatus;
import app.status.TaskStatusConverter;
import app.upload.db.UploadStatus;
import app.upload.db.UploadStatus.UploadStatusConverter;
import app.upload.db.UploadTaskInfo;
import app.upload.db.UploadTaskSplit;
import app.upload.db.UploadType;
import app.upload.db.UploadType.UploadTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UploadTaskDao extends UploadDao {
    /**
     * Handle that every query and transaction in this class goes through; the Flow callable in
     * observeTasksByType also reaches it, via getDatabase.
     */
    private final RoomDatabase database;

    /**
     * Writes UploadTaskInfo rows with INSERT OR IGNORE; it is built once in the constructor and
     * reused by insertTask, so its compiled statement is shared across calls.
     */
    private final EntityInsertionAdapter<UploadTaskInfo> infoInsertionAdapter;

    /**
     * Writes UploadTaskSplit rows with the same id and conflict rules as infoInsertionAdapter;
     * used only by insertSplit.
     */
    private final EntityInsertionAdapter<UploadTaskSplit> splitInsertionAdapter;

    /**
     * Rewrites a whole uload_task_info row matched by its id; used by updateTask.
     */
    private final EntityDeletionOrUpdateAdapter<UploadTaskInfo> infoUpdateAdapter;

    /**
     * Rewrites a whole uload_task_split row matched by its id; used by updateSplit.
     */
    private final EntityDeletionOrUpdateAdapter<UploadTaskSplit> splitUpdateAdapter;

    /**
     * One compiled delete reused by deleteSplits; each use takes it with acquire and hands it back
     * with release so it can be given out again.
     */
    private final SharedSQLiteStatement deleteSplitsStatement;

    /**
     * Maps UploadType to and from the string kept in the uload_type column of both tables; this
     * one instance serves every adapter, read and delete.
     */
    private final UploadTypeConverter uloadTypeConverter = new UploadTypeConverter();

    /**
     * Maps UploadStatus to the integer status column of uload_task_info with toValue, and back
     * with fromValue.
     */
    private final UploadStatusConverter statusConverter = new UploadStatusConverter();

    /**
     * Maps TaskStatus to the integer status column of uload_task_split with toInt, and back with
     * fromInt; the two tables store different status types, so this converter and statusConverter
     * are not interchangeable.
     */
    private final TaskStatusConverter splitStatusConverter = new TaskStatusConverter();

    /**
     * The adapters only capture the database here; Room asks each one for its SQL through
     * createQuery when a statement is acquired.
     */
    public UploadTaskDao(final RoomDatabase database) {
        this.database = database;
        // Each anonymous adapter supplies its SQL in createQuery and fills the placeholders from
        // one entity in bind.
        this.infoInsertionAdapter = new EntityInsertionAdapter<UploadTaskInfo>(database) {
            @Override
            public String createQuery() {
                // Twelve placeholders in column order. nullif(?, 0) turns a bound id of 0 into
                // NULL, so with an integer primary key SQLite assigns the next id, while any other
                // id is stored as given. OR IGNORE skips a row that would break a constraint
                // without throwing: inserting id 5 when row 5 already exists leaves the old row
                // untouched.
                return "INSERT OR IGNORE INTO `uload_task_info` (`id`,`remote_path`,`file_path`,`cur_size`,`total_size`,`md5`,`width`,`height`,`uload_type`,`host`,`source`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final UploadTaskInfo entity) {
                // Indexes follow the column list: 1 id, 2 remote_path, 3 file_path, 4 cur_size, 5
                // total_size, 6 md5, 7 width, 8 height, 9 uload_type, 10 host, 11 source, 12
                // status. Nullable strings bind NULL explicitly, because bindString rejects null.
                statement.bindLong(1, entity.getId());
                if (entity.getRemotePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRemotePath());
                }
                if (entity.getFilePath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFilePath());
                }
                statement.bindLong(4, entity.getCurSize());
                statement.bindLong(5, entity.getTotalSize());
                if (entity.getMd5() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMd5());
                }
                // Width and height are ints widened to long for binding; the readers get them back
                // with getInt.
                statement.bindLong(7, entity.getWidth());
                statement.bindLong(8, entity.getHeight());
                // The type is stored as the converter's string, and a null result from toDbValue
                // is stored as NULL instead of failing.
                final String _tmp = getUloadTypeConverter(UploadTaskDao.this).toDbValue(entity.getUloadType());
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp);
                }
                if (entity.getHost() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getHost());
                }
                // source is bound as a long here and read back with getInt in every reader.
                statement.bindLong(11, entity.getSource());
                // Status is stored as the integer from UploadStatusConverter.toValue, and the
                // readers reverse it with fromValue, so the two must agree for every status.
                statement.bindLong(12, getStatusConverter(UploadTaskDao.this).toValue(entity.getStatus()));
            }
        };
        // Insertion adapter for split rows, shaped like the task adapter above.
        this.splitInsertionAdapter = new EntityInsertionAdapter<UploadTaskSplit>(database) {
            @Override
            public String createQuery() {
                // Eight placeholders, with the same nullif id rule and OR IGNORE conflict handling
                // as the task insert; each split row carries the md5 of its original file and the
                // upload type.
                return "INSERT OR IGNORE INTO `uload_task_split` (`id`,`origin_md5`,`uload_type`,`remote_path`,`split_path`,`total_size`,`md5`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final UploadTaskSplit entity) {
                // Indexes follow the column list: 1 id, 2 origin_md5, 3 uload_type, 4 remote_path,
                // 5 split_path, 6 total_size, 7 md5, 8 status.
                statement.bindLong(1, entity.getId());
                if (entity.getOriginMd5() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOriginMd5());
                }
                final String _tmp = getUloadTypeConverter(UploadTaskDao.this).toDbValue(entity.getUloadType());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (entity.getRemotePath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRemotePath());
                }
                if (entity.getSplitPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSplitPath());
                }
                statement.bindLong(6, entity.getTotalSize());
                if (entity.getMd5() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMd5());
                }
                // Split status uses TaskStatusConverter.toInt, which matches the fromInt used in
                // getSplits and getSplit.
                statement.bindLong(8, getSplitStatusConverter(UploadTaskDao.this).toInt(entity.getStatus()));
            }
        };
        // Update adapter for tasks; handle binds one entity and runs the statement once.
        this.infoUpdateAdapter = new EntityDeletionOrUpdateAdapter<UploadTaskInfo>(database) {
            @Override
            public String createQuery() {
                // Thirteen placeholders, twelve SET values followed by the id in WHERE. UPDATE OR
                // IGNORE leaves the row as it was if the new values would break a constraint, and
                // no row changes when the id is not present.
                return "UPDATE OR IGNORE `uload_task_info` SET `id` = ?,`remote_path` = ?,`file_path` = ?,`cur_size` = ?,`total_size` = ?,`md5` = ?,`width` = ?,`height` = ?,`uload_type` = ?,`host` = ?,`source` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final UploadTaskInfo entity) {
                // Indexes 1 to 12 are bound in the same order as the insert adapter; index 13 is
                // the WHERE id.
                statement.bindLong(1, entity.getId());
                if (entity.getRemotePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRemotePath());
                }
                if (entity.getFilePath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFilePath());
                }
                statement.bindLong(4, entity.getCurSize());
                statement.bindLong(5, entity.getTotalSize());
                if (entity.getMd5() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMd5());
                }
                statement.bindLong(7, entity.getWidth());
                statement.bindLong(8, entity.getHeight());
                final String _tmp = getUloadTypeConverter(UploadTaskDao.this).toDbValue(entity.getUloadType());
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp);
                }
                if (entity.getHost() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getHost());
                }
                statement.bindLong(11, entity.getSource());
                statement.bindLong(12, getStatusConverter(UploadTaskDao.this).toValue(entity.getStatus()));
                // The same id goes to both index 1 and index 13. For an entity with id 7, row 7 is
                // overwritten in full and keeps id 7, and every field is written from the entity
                // as it stands.
                statement.bindLong(13, entity.getId());
            }
        };
        // Update adapter for splits, with the same structure as the task update.
        this.splitUpdateAdapter = new EntityDeletionOrUpdateAdapter<UploadTaskSplit>(database) {
            @Override
            public String createQuery() {
                // Nine placeholders, eight SET values followed by the split id in WHERE; it has
                // the same OR IGNORE behaviour as the task update.
                return "UPDATE OR IGNORE `uload_task_split` SET `id` = ?,`origin_md5` = ?,`uload_type` = ?,`remote_path` = ?,`split_path` = ?,`total_size` = ?,`md5` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final UploadTaskSplit entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getOriginMd5() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOriginMd5());
                }
                final String _tmp = getUloadTypeConverter(UploadTaskDao.this).toDbValue(entity.getUloadType());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (entity.getRemotePath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRemotePath());
                }
                if (entity.getSplitPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSplitPath());
                }
                statement.bindLong(6, entity.getTotalSize());
                if (entity.getMd5() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMd5());
                }
                statement.bindLong(8, getSplitStatusConverter(UploadTaskDao.this).toInt(entity.getStatus()));
                // Index 9 repeats the id from index 1 to select the row being rewritten.
                statement.bindLong(9, entity.getId());
            }
        };
        // Shared delete, bound freshly on each deleteSplits call.
        this.deleteSplitsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every split sharing the given origin_md5 and uload_type. With a NULL
                // argument the = comparison is never true in SQL, so nothing is removed.
                final String _query = "delete from uload_task_split where origin_md5=? and uload_type=?;";
                return _query;
            }
        };
    }

    /**
     * These static accessors let the anonymous adapters and the Flow callable reach this
     * instance's private fields; each one returns its field unchanged.
     */
    static UploadTypeConverter getUloadTypeConverter(UploadTaskDao __this) {
        return __this.uloadTypeConverter;
    }

    static UploadStatusConverter getStatusConverter(UploadTaskDao __this) {
        return __this.statusConverter;
    }

    /**
     * Used by the callable in observeTasksByType so that each re-run queries this same database.
     */
    static RoomDatabase getDatabase(UploadTaskDao __this) {
        return __this.database;
    }

    static TaskStatusConverter getSplitStatusConverter(UploadTaskDao __this) {
        return __this.splitStatusConverter;
    }

    /**
     * Returns Collections.emptyList(), an immutable shared list, so adding to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> createEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Binds the origin md5 and type, then runs the shared delete in its own transaction; the
     * statement is released even when execution throws.
     */
    @Override
    public void deleteSplits(final String originMd5, final UploadType uloadType) {
        // Throws if this thread is inside a suspending coroutine transaction, where a blocking
        // call like this must not run.
        this.database.assertNotSuspendingTransaction();
        // Takes the shared compiled statement, which the finally block below hands back.
        final SupportSQLiteStatement _stmt = this.deleteSplitsStatement.acquire();
        int _argIndex = 1;
        // A null originMd5 binds NULL, which matches no rows, as noted on the SQL.
        if (originMd5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, originMd5);
        }
        _argIndex = 2;
        final String _tmp = this.uloadTypeConverter.toDbValue(uloadType);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        // The transaction opens after binding. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction, whether or not the delete succeeded, so the next
            // deleteSplits call can reuse the statement.
            this.deleteSplitsStatement.release(_stmt);
        }
    }

    /**
     * Returns every task row with the given type, in cursor order; the list may be empty but is
     * never null.
     */
    @Override
    public List<UploadTaskInfo> getTasksByType(final UploadType uloadType) {
        final String _sql = "select * from uload_task_info where uload_type =?;";
        // Pooled query with one argument slot, released in the finally block once the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp = this.uloadTypeConverter.toDbValue(uloadType);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        this.database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_path");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
            final int _cursorIndexOfCurSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_size");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfUloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "uload_type");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // The list is pre-sized from the row count, so zero rows yields an empty list.
            final List<UploadTaskInfo> _result = new ArrayList<UploadTaskInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadTaskInfo _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpRemotePath;
                // Each nullable text column is checked with isNull first, so a stored NULL comes
                // back as null.
                if (_cursor.isNull(_cursorIndexOfRemotePath)) {
                    _tmpRemotePath = null;
                } else {
                    _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
                }
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                final long _tmpCurSize;
                _tmpCurSize = _cursor.getLong(_cursorIndexOfCurSize);
                final long _tmpTotalSize;
                _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final UploadType _tmpUploadType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUloadType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfUloadType);
                }
                // A NULL uload_type reaches the converter as null; UploadTypeConverter decides
                // what that maps to.
                _tmpUploadType = this.uloadTypeConverter.fromDbValue(_tmp_1);
                final String _tmpHost;
                if (_cursor.isNull(_cursorIndexOfHost)) {
                    _tmpHost = null;
                } else {
                    _tmpHost = _cursor.getString(_cursorIndexOfHost);
                }
                final int _tmpSource;
                _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                final UploadStatus _tmpStatus;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                // Status is read as an int and passed through fromValue, the inverse of the
                // toValue used on insert and update.
                _tmpStatus = this.statusConverter.fromValue(_tmp_2);
                // Constructor arguments follow the same field order as the insert binding, indexes
                // 1 to 12.
                _item = new UploadTaskInfo(_tmpId, _tmpRemotePath, _tmpFilePath, _tmpCurSize, _tmpTotalSize, _tmpMd5, _tmpWidth, _tmpHeight, _tmpUploadType, _tmpHost, _tmpSource, _tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on both normal return and
            // exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists all splits for one original file md5 and type; a null originMd5 binds NULL and so
     * matches no rows.
     */
    @Override
    public List<UploadTaskSplit> getSplits(final String originMd5, final UploadType uloadType) {
        final String _sql = "select * from uload_task_split where origin_md5=? and uload_type=?;";
        // Two argument slots, origin_md5 then uload_type, matching the order of the placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (originMd5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, originMd5);
        }
        _argIndex = 2;
        final String _tmp = this.uloadTypeConverter.toDbValue(uloadType);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOriginMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_md5");
            final int _cursorIndexOfUloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "uload_type");
            final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_path");
            final int _cursorIndexOfSplitPath = CursorUtil.getColumnIndexOrThrow(_cursor, "split_path");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // The row mapping follows the same pattern as getTasksByType, over the eight split
            // columns.
            final List<UploadTaskSplit> _result = new ArrayList<UploadTaskSplit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadTaskSplit _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpOriginMd5;
                if (_cursor.isNull(_cursorIndexOfOriginMd5)) {
                    _tmpOriginMd5 = null;
                } else {
                    _tmpOriginMd5 = _cursor.getString(_cursorIndexOfOriginMd5);
                }
                final UploadType _tmpUploadType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUloadType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfUloadType);
                }
                _tmpUploadType = this.uloadTypeConverter.fromDbValue(_tmp_1);
                final String _tmpRemotePath;
                if (_cursor.isNull(_cursorIndexOfRemotePath)) {
                    _tmpRemotePath = null;
                } else {
                    _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
                }
                final String _tmpSplitPath;
                if (_cursor.isNull(_cursorIndexOfSplitPath)) {
                    _tmpSplitPath = null;
                } else {
                    _tmpSplitPath = _cursor.getString(_cursorIndexOfSplitPath);
                }
                final long _tmpTotalSize;
                _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                final TaskStatus _tmpStatus;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                // Splits are decoded with TaskStatusConverter.fromInt, not the UploadStatus
                // converter used for tasks.
                _tmpStatus = this.splitStatusConverter.fromInt(_tmp_2);
                // Argument order mirrors the split insert binding: id, origin md5, type, remote
                // path, split path, size, md5, status.
                _item = new UploadTaskSplit(_tmpId, _tmpOriginMd5, _tmpUploadType, _tmpRemotePath, _tmpSplitPath, _tmpTotalSize, _tmpMd5, _tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one task by file md5 and type, returning null when no row matches.
     */
    @Override
    public UploadTaskInfo getTask(final String md5, final UploadType uloadType) {
        final String _sql = "select * from uload_task_info where md5=? and uload_type=?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (md5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, md5);
        }
        _argIndex = 2;
        final String _tmp = this.uloadTypeConverter.toDbValue(uloadType);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_path");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
            final int _cursorIndexOfCurSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_size");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfUloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "uload_type");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final UploadTaskInfo _result;
            // Only the first row is mapped. If several rows share the md5 and type, the query has
            // no ORDER BY, so this code does not fix which one comes back.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpRemotePath;
                if (_cursor.isNull(_cursorIndexOfRemotePath)) {
                    _tmpRemotePath = null;
                } else {
                    _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
                }
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                final long _tmpCurSize;
                _tmpCurSize = _cursor.getLong(_cursorIndexOfCurSize);
                final long _tmpTotalSize;
                _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final UploadType _tmpUploadType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUloadType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfUloadType);
                }
                _tmpUploadType = this.uloadTypeConverter.fromDbValue(_tmp_1);
                final String _tmpHost;
                if (_cursor.isNull(_cursorIndexOfHost)) {
                    _tmpHost = null;
                } else {
                    _tmpHost = _cursor.getString(_cursorIndexOfHost);
                }
                final int _tmpSource;
                _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                final UploadStatus _tmpStatus;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = this.statusConverter.fromValue(_tmp_2);
                _result = new UploadTaskInfo(_tmpId, _tmpRemotePath, _tmpFilePath, _tmpCurSize, _tmpTotalSize, _tmpMd5, _tmpWidth, _tmpHeight, _tmpUploadType, _tmpHost, _tmpSource, _tmpStatus);
            } else {
                // When no row matches, the result is null rather than an exception, so callers
                // must check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds a split by its own md5 alone, without looking at origin_md5 or type; returns null when
     * none matches.
     */
    @Override
    public UploadTaskSplit getSplit(final String md5) {
        // Matches the split's md5 column, not origin_md5, so it looks up a single piece rather
        // than a whole file's splits.
        final String _sql = "select * from uload_task_split where md5=?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (md5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, md5);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOriginMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_md5");
            final int _cursorIndexOfUloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "uload_type");
            final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_path");
            final int _cursorIndexOfSplitPath = CursorUtil.getColumnIndexOrThrow(_cursor, "split_path");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final UploadTaskSplit _result;
            // Only the first match is mapped; any further rows with the same md5 are ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpOriginMd5;
                if (_cursor.isNull(_cursorIndexOfOriginMd5)) {
                    _tmpOriginMd5 = null;
                } else {
                    _tmpOriginMd5 = _cursor.getString(_cursorIndexOfOriginMd5);
                }
                final UploadType _tmpUploadType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUloadType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfUloadType);
                }
                _tmpUploadType = this.uloadTypeConverter.fromDbValue(_tmp);
                final String _tmpRemotePath;
                if (_cursor.isNull(_cursorIndexOfRemotePath)) {
                    _tmpRemotePath = null;
                } else {
                    _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
                }
                final String _tmpSplitPath;
                if (_cursor.isNull(_cursorIndexOfSplitPath)) {
                    _tmpSplitPath = null;
                } else {
                    _tmpSplitPath = _cursor.getString(_cursorIndexOfSplitPath);
                }
                final long _tmpTotalSize;
                _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                final TaskStatus _tmpStatus;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = this.splitStatusConverter.fromInt(_tmp_1);
                _result = new UploadTaskSplit(_tmpId, _tmpOriginMd5, _tmpUploadType, _tmpRemotePath, _tmpSplitPath, _tmpTotalSize, _tmpMd5, _tmpStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts one task inside its own transaction. A conflicting row is skipped by OR IGNORE
     * without an exception, and the call returns nothing, so it gives no sign whether a row was
     * added.
     */
    @Override
    public void insertTask(final UploadTaskInfo info) {
        this.database.assertNotSuspendingTransaction();
        // The transaction begins after the assertion, so a call from a suspending transaction
        // throws before any transaction is opened.
        this.database.beginTransaction();
        try {
            // Binds through infoInsertionAdapter, where an id of 0 lets the database choose one.
            this.infoInsertionAdapter.insert(info);
            this.database.setTransactionSuccessful();
        } finally {
            // Always ends the transaction; when setTransactionSuccessful was not reached, the
            // insert is rolled back.
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same transaction wrapper as insertTask, for a single split row with the same id and
     * conflict rules.
     */
    @Override
    public void insertSplit(final UploadTaskSplit info) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.splitInsertionAdapter.insert(info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Builds the query once, binds the type, and returns a Flow. Room runs the callable when the
     * Flow is collected and again after each change to uload_task_info, emitting the fresh list
     * each time.
     */
    @Override
    public Flow<List<UploadTaskInfo>> observeTasksByType(final UploadType uloadType) {
        final String _sql = "select * from uload_task_info where uload_type =?;";
        // Unlike in the blocking reads, this query is not released after one use, because every
        // re-run of the callable reuses it with the same bound type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp = this.uloadTypeConverter.toDbValue(uloadType);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // false marks the query as not needing a transaction. The table array lists what
        // invalidates the Flow, so changes to uload_task_split alone do not trigger a new
        // emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"uload_task_info"}, new Callable<List<UploadTaskInfo>>() {
            @Override
            public List<UploadTaskInfo> call() {
                // Reaches the database through the static accessor; the mapping below matches
                // getTasksByType column for column.
                final Cursor _cursor = DBUtil.query(UploadTaskDao.getDatabase(UploadTaskDao.this), _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_path");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
                    final int _cursorIndexOfCurSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_size");
                    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
                    final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfUloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "uload_type");
                    final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final List<UploadTaskInfo> _result = new ArrayList<UploadTaskInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UploadTaskInfo _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpRemotePath;
                        if (_cursor.isNull(_cursorIndexOfRemotePath)) {
                            _tmpRemotePath = null;
                        } else {
                            _tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
                        }
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final long _tmpCurSize;
                        _tmpCurSize = _cursor.getLong(_cursorIndexOfCurSize);
                        final long _tmpTotalSize;
                        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                        final String _tmpMd5;
                        if (_cursor.isNull(_cursorIndexOfMd5)) {
                            _tmpMd5 = null;
                        } else {
                            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                        }
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final UploadType _tmpUploadType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUloadType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUloadType);
                        }
                        // The converters are read through the static accessors here, because this
                        // code runs inside the anonymous callable.
                        _tmpUploadType = getUloadTypeConverter(UploadTaskDao.this).fromDbValue(_tmp_1);
                        final String _tmpHost;
                        if (_cursor.isNull(_cursorIndexOfHost)) {
                            _tmpHost = null;
                        } else {
                            _tmpHost = _cursor.getString(_cursorIndexOfHost);
                        }
                        final int _tmpSource;
                        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                        final UploadStatus _tmpStatus;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                        _tmpStatus = getStatusConverter(UploadTaskDao.this).fromValue(_tmp_2);
                        _item = new UploadTaskInfo(_tmpId, _tmpRemotePath, _tmpFilePath, _tmpCurSize, _tmpTotalSize, _tmpMd5, _tmpWidth, _tmpHeight, _tmpUploadType, _tmpHost, _tmpSource, _tmpStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run; the statement stays bound for the
                    // next emission.
                    _cursor.close();
                }
            }

            // The pooled query is released when the callable object is finalized by the garbage
            // collector, not when collection of the Flow stops.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Rewrites the row whose id matches info's id, inside a transaction. The changed-row count
     * from handle is dropped, so a missing id changes nothing and raises nothing.
     */
    @Override
    public void updateTask(final UploadTaskInfo info) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds all thirteen placeholders, including the WHERE id, and runs the update
            // once.
            this.infoUpdateAdapter.handle(info);
            this.database.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path; if handle threw, the update is rolled back.
            this.database.endTransaction();
        }
    }

    /**
     * Works like updateTask for split rows, matched by the split's own id.
     */
    @Override
    public void updateSplit(final UploadTaskSplit info) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Binds nine placeholders, the last of them the WHERE id, and runs the update once.
            this.splitUpdateAdapter.handle(info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
