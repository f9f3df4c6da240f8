/*
 * Stores download bookkeeping for app packages in SQLite through Room, using four tables:
 * package-version groups, download tasks, preview entries and extraction results, linked by
 * pkg_name or task_id. The constructor builds the insert, delete and update statements once, and
 * the blocking methods bind their arguments and run them, with each write inside a database
 * transaction. Flow-returning methods rerun their query whenever Room reports a change to one of
 * the listed tables. The grouped reads first query the parent rows and collect their package names
 * into a map, then fill that map with IN queries through the two private helpers. Status values
 * are written and read only as integer codes through one shared StatusConverter.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.db.DownloadBaseGroup;
import app.download.db.DownloadExtractResult;
import app.download.db.DownloadGroupInfo;
import app.download.db.DownloadGroupWithTaskList;
import app.download.db.DownloadPreviewInfo;
import app.download.db.DownloadStatus;
import app.download.db.DownloadTaskInfo;
import app.download.db.DownloadTaskWithGroup;
import app.download.db.StatusConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the DownloadDao queries against a single RoomDatabase. The two methods that call
 * super wrap the inherited method in a transaction opened here, so any database work it does
 * through this object commits only if it returns normally.
 */
public final class DownloadDao2 extends DownloadDao {
    /**
     * Converts DownloadStatus to and from the integer in each status column. Every status bind and
     * every status read in this class goes through this one instance, so changing its mapping also
     * changes how rows already on disk decode.
     */
    private final StatusConverter converter = new StatusConverter();
    /**
     * The one database that every statement, cursor and transaction in this class uses.
     * Transactions opened here nest with any that an outer caller already holds on the same
     * database.
     */
    private final RoomDatabase database;
    /**
     * Deletes task rows by row_id alone; any other fields of the passed DownloadTaskInfo play no
     * part in choosing the row.
     */
    private final EntityDeletionOrUpdateAdapter<DownloadTaskInfo> deletionOfDownloadTaskInfoAsDownloadTaskInfo;
    /**
     * Each SharedSQLiteStatement compiles its SQL on first acquire and hands the same compiled
     * statement back while it is free. Callers must release it in a finally block, as the methods
     * below do; otherwise later calls compile a fresh statement instead of reusing this one.
     */
    private final SharedSQLiteStatement deleteExtractByTaskStatement;
    private final EntityInsertionAdapter<DownloadExtractResult> insertionAdapterOfDownloadExtractResult;
    private final EntityInsertionAdapter<DownloadGroupInfo> insertionAdapterOfDownloadGroupInfo;
    private final EntityInsertionAdapter<DownloadPreviewInfo> insertionAdapterOfDownloadPreviewInfo;
    private final EntityInsertionAdapter<DownloadTaskInfo> insertionAdapterOfDownloadTaskInfo;
    private final SharedSQLiteStatement resetPreviewPositionStatement;
    private final SharedSQLiteStatement updatePreviewPositionStatement;
    private final SharedSQLiteStatement updateTaskCurSizeStatement;
    private final SharedSQLiteStatement updateTaskSizeStatement;
    private final SharedSQLiteStatement updateTaskStatusByPkgStatement;
    private final SharedSQLiteStatement updateTaskStatusByTaskIdStatement;

    /**
     * Builds every adapter and shared statement up front from the same database. Their SQL is
     * compiled only when a method first acquires them.
     */
    public DownloadDao2(RoomDatabase database) {
        this.database = database;
        // Writes a DownloadGroupInfo as one flat row. The nested DownloadBaseGroup fields fill
        // columns 2 to 8 beside the id in column 1.
        this.insertionAdapterOfDownloadGroupInfo = new EntityInsertionAdapter<DownloadGroupInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadGroupInfo value) {
                // Column 1 passes through nullif in the INSERT, so an id of 0 is stored as NULL
                // and does not count as a real key.
                statement.bindLong(1, value.getId());
                DownloadBaseGroup group = value.getInfo();
                // A present group binds each of its fields. Each nullable string is checked
                // separately, so any one of them can be NULL while the others are set.
                if (group != null) {
                    if (group.getApkId() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, group.getApkId());
                    }
                    if (group.getLabel() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, group.getLabel());
                    }
                    if (group.getIconUrl() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, group.getIconUrl());
                    }
                    if (group.getPkgName() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, group.getPkgName());
                    }
                    if (group.getVersionName() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, group.getVersionName());
                    }
                    statement.bindLong(7, group.getVersionCode());
                    statement.bindLong(8, group.getCreateTime());
                    // Returning here keeps the null-group branch below from overwriting the values
                    // just bound.
                    return;
                }
                // With no group, every column after the id is NULL, including version_code and
                // create_time. When such a row is read back, getLong yields 0 for those two
                // columns.
                statement.bindNull(2);
                statement.bindNull(3);
                statement.bindNull(4);
                statement.bindNull(5);
                statement.bindNull(6);
                statement.bindNull(7);
                statement.bindNull(8);
            }

            @Override
            public String createQuery() {
                // INSERT OR IGNORE skips any row that breaks a constraint and raises no error, so
                // the stored row stays as it was. For example, inserting a group with id 0 binds
                // NULL through nullif, and with an integer primary key SQLite picks the next free
                // id. Inserting id 5 when row 5 already exists leaves row 5 unchanged.
                return "INSERT OR IGNORE INTO `dload_group_info` (`id`,`apk_id`,`label`,`icon_url`,`pkg_name`,`version_name`,`version_code`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        // Writes a DownloadTaskInfo into dload_task_info. The fields map to placeholders 1 to 9 in
        // the same order as the column list in createQuery.
        this.insertionAdapterOfDownloadTaskInfo = new EntityInsertionAdapter<DownloadTaskInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadTaskInfo value) {
                // A row id of 0 becomes NULL through nullif, so the database assigns the key. Any
                // other value is used as given.
                statement.bindLong(1, value.getRowId());
                if (value.getTaskId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTaskId());
                }
                if (value.getApkId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getApkId());
                }
                if (value.getPkgName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPkgName());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUrl());
                }
                if (value.getFilePath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getFilePath());
                }
                statement.bindLong(7, value.getCurSize());
                statement.bindLong(8, value.getTotalSize());
                // Status is stored as the converter's integer code, never as a name. The read
                // paths decode it with fromCode on the same converter.
                statement.bindLong(9, DownloadDao2.this.converter.toCode(value.getStatus()));
            }

            @Override
            public String createQuery() {
                // Same nullif and OR IGNORE rules as the group insert: a task whose row_id or
                // other constrained value collides is dropped without error.
                return "INSERT OR IGNORE INTO `dload_task_info` (`row_id`,`task_id`,`apk_id`,`pkg_name`,`url`,`file_path`,`cur_size`,`total_size`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        // Writes a DownloadPreviewInfo. The album id, the flag and the position come first,
        // followed by the same flattened DownloadBaseGroup columns that the group table uses.
        this.insertionAdapterOfDownloadPreviewInfo = new EntityInsertionAdapter<DownloadPreviewInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadPreviewInfo value) {
                statement.bindLong(1, value.getId());
                if (value.getAlbumId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAlbumId());
                }
                // The boolean is stored as 1 or 0. Reads treat any non-zero value as true.
                statement.bindLong(3, (long) (value.getHasStocker() ? 1 : 0));
                // Position is written as given. resetPreviewPosition later overwrites it with -1
                // for a package, and updatePreviewPosition sets it to any int.
                statement.bindLong(4, value.getPosition());
                DownloadBaseGroup group = value.getInfo();
                if (group != null) {
                    if (group.getApkId() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, group.getApkId());
                    }
                    if (group.getLabel() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, group.getLabel());
                    }
                    if (group.getIconUrl() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, group.getIconUrl());
                    }
                    if (group.getPkgName() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, group.getPkgName());
                    }
                    if (group.getVersionName() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, group.getVersionName());
                    }
                    statement.bindLong(10, group.getVersionCode());
                    statement.bindLong(11, group.getCreateTime());
                    return;
                }
                // A preview without a group binds NULL for all seven group columns, columns 5 to
                // 11, just as the group adapter does for columns 2 to 8.
                statement.bindNull(5);
                statement.bindNull(6);
                statement.bindNull(7);
                statement.bindNull(8);
                statement.bindNull(9);
                statement.bindNull(10);
                statement.bindNull(11);
            }

            @Override
            public String createQuery() {
                // The eleven placeholders match the bind calls above one for one. Adding a column
                // means changing both this list and the bind method together.
                return "INSERT OR IGNORE INTO `dload_preview_info` (`id`,`album_id`,`has_stocker`,`position`,`apk_id`,`label`,`icon_url`,`pkg_name`,`version_name`,`version_code`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Writes a DownloadExtractResult. apk_id, pkg_name, task_id and path may each be NULL.
        this.insertionAdapterOfDownloadExtractResult = new EntityInsertionAdapter<DownloadExtractResult>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadExtractResult value) {
                // An id of 0 again becomes NULL through nullif in the statement below.
                statement.bindLong(1, value.getId());
                if (value.getApkId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getApkId());
                }
                if (value.getPkgName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPkgName());
                }
                if (value.getTaskId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTaskId());
                }
                if (value.getPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPath());
                }
            }

            @Override
            public String createQuery() {
                // Duplicate or conflicting extract rows are silently ignored rather than replacing
                // the stored row.
                return "INSERT OR IGNORE INTO `dload_extract_result` (`id`,`apk_id`,`pkg_name`,`task_id`,`path`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.deletionOfDownloadTaskInfoAsDownloadTaskInfo = new EntityDeletionOrUpdateAdapter<DownloadTaskInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadTaskInfo value) {
                // Only row_id is bound. Passing a task with row_id 7 deletes row 7, even if its
                // task_id differs from the stored one.
                statement.bindLong(1, value.getRowId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `dload_task_info` WHERE `row_id` = ?";
            }
        };
        this.deleteExtractByTaskStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A NULL task_id argument matches no row, because task_id = NULL is never true in
                // SQL.
                return "delete from dload_extract_result where task_id=?;";
            }
        };
        this.updateTaskStatusByPkgStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Changes the status of every task row of one package in a single statement. A
                // NULL package name updates nothing.
                return "update dload_task_info set status =? where pkg_name =?;";
            }
        };
        this.updateTaskStatusByTaskIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Keyed by task_id, so every row that shares a task_id gets the new status.
                return "update dload_task_info set status =? where task_id =?;";
            }
        };
        this.updateTaskSizeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets total_size and status in one statement, so readers never see the new size
                // with the old status.
                return "update dload_task_info set total_size =?,status=? where task_id =?;";
            }
        };
        this.updateTaskCurSizeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Same shape as the total-size update, but for the downloaded byte count cur_size.
                return "update dload_task_info set cur_size =?,status=? where task_id =?;";
            }
        };
        this.updatePreviewPositionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets the position of every preview row that carries the package name.
                return "update dload_preview_info set position =? where pkg_name =?;";
            }
        };
        this.resetPreviewPositionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The -1 is part of the SQL text, so only the package name is bound.
                return "update dload_preview_info set position =-1 where pkg_name =?;";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections. Adding to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClasses() {
        return Collections.emptyList();
    }

    /**
     * Emits all previews with the newest create_time first. It emits again whenever
     * dload_preview_info changes.
     */
    @Override
    public Flow<List<DownloadPreviewInfo>> observePreviews() {
        // The query is acquired once per call and reused by every rerun of the Flow. Its binding
        // therefore stays fixed for the life of the Flow.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from dload_preview_info order by create_time desc;", 0);
        // The false flag runs each read outside a transaction, which is enough for this
        // single-table select. The table array is what triggers re-emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"dload_preview_info"}, new Callable<List<DownloadPreviewInfo>>() {
            @Override
            public List<DownloadPreviewInfo> call() {
                // The cursor is read once, front to back, and closed in the finally block even if
                // a column lookup throws.
                Cursor _cursor = DBUtil.query(DownloadDao2.this.database, query, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    int _cursorIndexOfHasStocker = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stocker");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                    int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
                    int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    // Presizing to the row count avoids regrowing the list. An empty table yields
                    // an empty list, not null.
                    List<DownloadPreviewInfo> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
                        boolean _tmpHasStocker = _cursor.getInt(_cursorIndexOfHasStocker) != 0;
                        int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                        String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                        String _tmpIconUrl = _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl);
                        String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                        String _tmpVersionName = _cursor.isNull(_cursorIndexOfVersionName) ? null : _cursor.getString(_cursorIndexOfVersionName);
                        // A DownloadBaseGroup is always rebuilt here, even when all of its columns
                        // are NULL. A preview stored with no group therefore reads back with an
                        // empty group, and its version code and create time come back as 0.
                        DownloadBaseGroup _tmpGroup = new DownloadBaseGroup(_tmpApkId, _tmpLabel, _tmpIconUrl, _tmpPkgName, _tmpVersionName, _cursor.getLong(_cursorIndexOfVersionCode), _cursor.getLong(_cursorIndexOfCreateTime));
                        _result.add(new DownloadPreviewInfo(_tmpId, _tmpGroup, _tmpAlbumId, _tmpHasStocker, _tmpPosition));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query to Room's pool only when the callable is garbage collected,
            // since the Flow may rerun it many times.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Emits the previews of one package, in no declared order. It reruns on any change to
     * dload_preview_info, including changes to other packages' rows.
     */
    @Override
    public Flow<List<DownloadPreviewInfo>> observePreviewsByPkg(String pkgName) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from dload_preview_info where pkg_name=?;", 1);
        // The argument is bound once, before the Flow exists. A null package name compares with =
        // NULL and yields an empty list on every emission.
        if (pkgName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, pkgName);
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"dload_preview_info"}, new Callable<List<DownloadPreviewInfo>>() {
            @Override
            public List<DownloadPreviewInfo> call() {
                Cursor _cursor = DBUtil.query(DownloadDao2.this.database, query, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    int _cursorIndexOfHasStocker = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stocker");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                    int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
                    int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    List<DownloadPreviewInfo> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
                        boolean _tmpHasStocker = _cursor.getInt(_cursorIndexOfHasStocker) != 0;
                        int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                        String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                        String _tmpIconUrl = _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl);
                        String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                        String _tmpVersionName = _cursor.isNull(_cursorIndexOfVersionName) ? null : _cursor.getString(_cursorIndexOfVersionName);
                        DownloadBaseGroup _tmpGroup = new DownloadBaseGroup(_tmpApkId, _tmpLabel, _tmpIconUrl, _tmpPkgName, _tmpVersionName, _cursor.getLong(_cursorIndexOfVersionCode), _cursor.getLong(_cursorIndexOfCreateTime));
                        _result.add(new DownloadPreviewInfo(_tmpId, _tmpGroup, _tmpAlbumId, _tmpHasStocker, _tmpPosition));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Emits every group with the newest first. Unlike getGroups, which sorts oldest first, this
     * one orders by create_time descending.
     */
    @Override
    public Flow<List<DownloadGroupInfo>> observeGroups() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from dload_group_info order by create_time desc;", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"dload_group_info"}, new Callable<List<DownloadGroupInfo>>() {
            @Override
            public List<DownloadGroupInfo> call() {
                Cursor _cursor = DBUtil.query(DownloadDao2.this.database, query, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                    int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
                    int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    List<DownloadGroupInfo> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                        String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                        String _tmpIconUrl = _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl);
                        String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                        String _tmpVersionName = _cursor.isNull(_cursorIndexOfVersionName) ? null : _cursor.getString(_cursorIndexOfVersionName);
                        DownloadBaseGroup _tmpGroup = new DownloadBaseGroup(_tmpApkId, _tmpLabel, _tmpIconUrl, _tmpPkgName, _tmpVersionName, _cursor.getLong(_cursorIndexOfVersionCode), _cursor.getLong(_cursorIndexOfCreateTime));
                        // DownloadGroupInfo takes the rebuilt base group first and the row id
                        // second, which is the reverse of the column order.
                        _result.add(new DownloadGroupInfo(_tmpGroup, _tmpId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Emits the groups of one package, each paired with the tasks of its package. Both tables are
     * watched, so a task update alone also triggers a new emission.
     */
    @Override
    public Flow<List<DownloadGroupWithTaskList>> observeGroupsByPkg(String pkgName) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from dload_group_info where pkg_name =?;", 1);
        if (pkgName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, pkgName);
        }
        // The true flag together with the explicit transaction makes the group query and the task
        // query read one consistent state.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"dload_task_info", "dload_group_info"}, new Callable<List<DownloadGroupWithTaskList>>() {
            @Override
            public List<DownloadGroupWithTaskList> call() {
                // The transaction spans the group cursor and the nested task query in
                // fillGroupsWithTasks. Committing or rolling back here ends both reads together.
                DownloadDao2.this.database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(DownloadDao2.this.database, query, true, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
                        int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                        int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                        int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
                        int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                        int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                        int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                        // Maps each distinct pkg_name to a list that fillGroupsWithTasks appends
                        // to. Groups that share a package therefore share one list instance.
                        HashMap<String, ArrayList<DownloadTaskInfo>> _taskMap = new HashMap<>();
                        while (_cursor.moveToNext()) {
                            // getString is called without an isNull check, so a NULL pkg_name
                            // becomes a null map key, which HashMap accepts.
                            String _tmpKey = _cursor.getString(_cursorIndexOfPkgName);
                            // Repeated package names keep the first list. For example, two group
                            // rows for package "a" with version codes 3 and 4 both end up holding
                            // the same list of every task row for "a".
                            if (_taskMap.get(_tmpKey) == null) {
                                _taskMap.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row, so the second loop's moveToNext starts
                        // again at row 0.
                        _cursor.moveToPosition(-1);
                        // Must run after the key loop and before the build loop. Otherwise the
                        // lists paired with the groups below would still be empty.
                        DownloadDao2.this.fillGroupsWithTasks(_taskMap);
                        List<DownloadGroupWithTaskList> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                            String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                            String _tmpIconUrl = _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl);
                            String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                            String _tmpVersionName = _cursor.isNull(_cursorIndexOfVersionName) ? null : _cursor.getString(_cursorIndexOfVersionName);
                            DownloadBaseGroup _tmpBaseGroup = new DownloadBaseGroup(_tmpApkId, _tmpLabel, _tmpIconUrl, _tmpPkgName, _tmpVersionName, _cursor.getLong(_cursorIndexOfVersionCode), _cursor.getLong(_cursorIndexOfCreateTime));
                            DownloadGroupInfo _tmpGroup = new DownloadGroupInfo(_tmpBaseGroup, _tmpId);
                            // Looks up by the raw column value, just as the key loop did, so the
                            // null and non-null keys line up.
                            ArrayList<DownloadTaskInfo> _tmpTasks = _taskMap.get(_cursor.getString(_cursorIndexOfPkgName));
                            // Any group whose key has no entry gets its own empty list, so callers
                            // never receive a null task list.
                            if (_tmpTasks == null) {
                                _tmpTasks = new ArrayList<>();
                            }
                            _result.add(new DownloadGroupWithTaskList(_tmpGroup, _tmpTasks));
                        }
                        // Marked successful only after every row is built. An exception skips this
                        // line, and endTransaction then rolls back.
                        DownloadDao2.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // Runs even when a read throws, so the transaction opened at the start of the
                    // call is always closed.
                    DownloadDao2.this.database.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Emits every group, in no declared order, each with the tasks of its package. It follows the
     * same two-pass key and fill steps as observeGroupsByPkg.
     */
    @Override
    public Flow<List<DownloadGroupWithTaskList>> observeGroupsWithTasks() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from dload_group_info;", 0);
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"dload_task_info", "dload_group_info"}, new Callable<List<DownloadGroupWithTaskList>>() {
            @Override
            public List<DownloadGroupWithTaskList> call() {
                DownloadDao2.this.database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(DownloadDao2.this.database, query, true, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
                        int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                        int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                        int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
                        int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                        int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                        int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                        HashMap<String, ArrayList<DownloadTaskInfo>> _taskMap = new HashMap<>();
                        while (_cursor.moveToNext()) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfPkgName);
                            if (_taskMap.get(_tmpKey) == null) {
                                _taskMap.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        DownloadDao2.this.fillGroupsWithTasks(_taskMap);
                        List<DownloadGroupWithTaskList> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                            String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                            String _tmpIconUrl = _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl);
                            String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                            String _tmpVersionName = _cursor.isNull(_cursorIndexOfVersionName) ? null : _cursor.getString(_cursorIndexOfVersionName);
                            DownloadBaseGroup _tmpBaseGroup = new DownloadBaseGroup(_tmpApkId, _tmpLabel, _tmpIconUrl, _tmpPkgName, _tmpVersionName, _cursor.getLong(_cursorIndexOfVersionCode), _cursor.getLong(_cursorIndexOfCreateTime));
                            DownloadGroupInfo _tmpGroup = new DownloadGroupInfo(_tmpBaseGroup, _tmpId);
                            ArrayList<DownloadTaskInfo> _tmpTasks = _taskMap.get(_cursor.getString(_cursorIndexOfPkgName));
                            if (_tmpTasks == null) {
                                _tmpTasks = new ArrayList<>();
                            }
                            _result.add(new DownloadGroupWithTaskList(_tmpGroup, _tmpTasks));
                        }
                        DownloadDao2.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    DownloadDao2.this.database.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Sets one status on all task rows of a package. The status is bound first and the package
     * second, in the same order as the placeholders in the SQL.
     */
    @Override
    public void updateTaskStatusByPkg(String pkgName, DownloadStatus status) {
        // Room's guard against running this blocking write from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateTaskStatusByPkgStatement.acquire();
        stmt.bindLong(1, this.converter.toCode(status));
        if (pkgName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, pkgName);
        }
        // The statement is bound before the transaction starts, so a binding error never opens a
        // transaction.
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction inside finally, so the shared statement is freed for
            // reuse even when the update throws.
            this.updateTaskStatusByPkgStatement.release(stmt);
        }
    }

    /**
     * Marks every preview of the package with position -1.
     */
    @Override
    public void resetPreviewPosition(String pkgName) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.resetPreviewPositionStatement.acquire();
        if (pkgName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, pkgName);
        }
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.resetPreviewPositionStatement.release(stmt);
        }
    }

    /**
     * Writes a new position to every preview row of the package. The int widens to long for
     * binding without any change in value.
     */
    @Override
    public void updatePreviewPosition(String pkgName, int position) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updatePreviewPositionStatement.acquire();
        stmt.bindLong(1, (long) position);
        if (pkgName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, pkgName);
        }
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updatePreviewPositionStatement.release(stmt);
        }
    }

    /**
     * Records the downloaded byte count together with a status for one task id. With curSize 512
     * and a running status, both columns change in the same statement.
     */
    @Override
    public void updateTaskProgress(String taskId, long curSize, DownloadStatus status) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateTaskCurSizeStatement.acquire();
        stmt.bindLong(1, curSize);
        stmt.bindLong(2, this.converter.toCode(status));
        if (taskId == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, taskId);
        }
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateTaskCurSizeStatement.release(stmt);
        }
    }

    /**
     * Records the total byte count together with a status. It leaves cur_size untouched, so
     * progress already saved survives the call.
     */
    @Override
    public void updateTaskTotalSize(String taskId, long totalSize, DownloadStatus status) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateTaskSizeStatement.acquire();
        stmt.bindLong(1, totalSize);
        stmt.bindLong(2, this.converter.toCode(status));
        if (taskId == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, taskId);
        }
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateTaskSizeStatement.release(stmt);
        }
    }

    /**
     * Changes only the status of the rows with this task id. Sizes and paths stay as they are.
     */
    @Override
    public void updateTaskStatus(String taskId, DownloadStatus status) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateTaskStatusByTaskIdStatement.acquire();
        stmt.bindLong(1, this.converter.toCode(status));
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
            this.updateTaskStatusByTaskIdStatement.release(stmt);
        }
    }

    /**
     * Deletes one task row by its row_id inside a transaction. A row_id with no matching row
     * changes nothing.
     */
    @Override
    public void deleteTask(DownloadTaskInfo taskInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionOfDownloadTaskInfoAsDownloadTaskInfo.handle(taskInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Wraps the inherited implementation in one transaction. Whatever database work it does
     * through this object commits only if it returns normally, and rolls back if it throws.
     */
    @Override
    public void deleteAllByPkgs(List<String> pkgNames) {
        this.database.beginTransaction();
        try {
            super.deleteAllByPkgs(pkgNames);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Builds the SQL on every call, because the number of placeholders depends on the list size.
     * For three names it becomes "delete from dload_extract_result where pkg_name in(?,?,?);".
     */
    @Override
    protected void deleteExtractResultsByPkg(List<String> pkgNames) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from dload_extract_result where pkg_name in(");
        // Appends one "?" per element, separated by commas. An empty list gives "in()", which
        // SQLite accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, pkgNames.size());
        _stringBuilder.append(");");
        String _sql = _stringBuilder.toString();
        // The compiled statement is used once and is not drawn from or returned to a shared pool.
        SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are numbered from 1 in list order. A null element binds NULL, which IN
        // never matches.
        for (String _item : pkgNames) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes every extract row that carries the task id, using the shared compiled statement.
     */
    @Override
    public void deleteExtractResultsByTask(String taskId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteExtractByTaskStatement.acquire();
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
            this.deleteExtractByTaskStatement.release(stmt);
        }
    }

    /**
     * Removes the group rows for all listed packages in one statement, with the same per-call SQL
     * building as the other bulk deletes.
     */
    @Override
    public void deleteGroupsByPkg(List<String> pkgNames) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from dload_group_info where pkg_name in (");
        StringUtil.appendPlaceholders(_stringBuilder, pkgNames.size());
        _stringBuilder.append(");");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : pkgNames) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes the preview rows for all listed packages. The statement is compiled fresh on each
     * call because its length varies.
     */
    @Override
    protected void deletePreviewsByPkg(List<String> pkgNames) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from dload_preview_info where pkg_name in (");
        StringUtil.appendPlaceholders(_stringBuilder, pkgNames.size());
        _stringBuilder.append(");");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : pkgNames) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes the task rows for all listed packages. Duplicate names just repeat a placeholder and
     * do not change the result.
     */
    @Override
    protected void deleteTasksByPkg(List<String> pkgNames) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from dload_task_info where pkg_name in (");
        StringUtil.appendPlaceholders(_stringBuilder, pkgNames.size());
        _stringBuilder.append(");");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : pkgNames) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns each task whose status is one of the given values, paired with the group row of its
     * package. The group is null when no such row exists.
     */
    @Override
    public List<DownloadTaskWithGroup> getTasksByStatus(List<? extends DownloadStatus> statuses) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from dload_task_info where status in (");
        int _inputSize = statuses.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(");");
        String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders. The 0 + size form counts zero
        // fixed arguments before the list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (DownloadStatus _item : statuses) {
            // Each status is bound as its converter code, matching how the insert and update
            // statements store it.
            _statement.bindLong(_argIndex, (long) this.converter.toCode(_item));
            _argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        // One transaction covers both the task read and the group lookup, so each task is paired
        // with the group state of the same moment.
        this.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
                int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
                int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
                int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
                int _cursorIndexOfCurSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_size");
                int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
                int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                // The values start as null and only the keys matter at first. fillGroupInfos
                // replaces the values for packages that have a group row.
                HashMap<String, DownloadGroupInfo> _groupMap = new HashMap<>();
                while (_cursor.moveToNext()) {
                    // put collapses repeated package names. Five tasks of package "a" produce one
                    // key and a single group lookup.
                    _groupMap.put(_cursor.getString(_cursorIndexOfPkgName), null);
                }
                // Rewinds so the build loop revisits every task row after the keys are collected.
                _cursor.moveToPosition(-1);
                fillGroupInfos(_groupMap);
                List<DownloadTaskWithGroup> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                    String _tmpTaskId = _cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId);
                    String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                    String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                    String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                    String _tmpFilePath = _cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath);
                    long _tmpCurSize = _cursor.getLong(_cursorIndexOfCurSize);
                    long _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                    DownloadTaskInfo _tmpTask = new DownloadTaskInfo(_tmpRowId, _tmpTaskId, _tmpApkId, _tmpPkgName, _tmpUrl, _tmpFilePath, _tmpCurSize, _tmpTotalSize, this.converter.fromCode(_cursor.getInt(_cursorIndexOfStatus)));
                    // Packages without a group row keep their null value from the map, so the
                    // pair's group may be null.
                    DownloadGroupInfo _tmpGroup = _groupMap.get(_cursor.getString(_cursorIndexOfPkgName));
                    _result.add(new DownloadTaskWithGroup(_tmpTask, _tmpGroup));
                }
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The pooled query is released with the cursor, before endTransaction runs in the
                // outer finally.
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns every extract row for the package, in no declared order. A null name returns an
     * empty list.
     */
    @Override
    public List<DownloadExtractResult> getExtractResultsByPkg(String pkgName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from dload_extract_result where pkg_name =?;", 1);
        if (pkgName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, pkgName);
        }
        this.database.assertNotSuspendingTransaction();
        // A plain read with no transaction, since only one table is involved.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
            int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
            int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            List<DownloadExtractResult> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                String _tmpTaskId = _cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId);
                String _tmpPath = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
                _result.add(new DownloadExtractResult(_tmpId, _tmpApkId, _tmpPkgName, _tmpTaskId, _tmpPath));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every extract row for the task id. The mapping code is identical to
     * getExtractResultsByPkg.
     */
    @Override
    public List<DownloadExtractResult> getExtractResultsByTask(String taskId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from dload_extract_result where task_id =?;", 1);
        if (taskId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, taskId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
            int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
            int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            List<DownloadExtractResult> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                String _tmpTaskId = _cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId);
                String _tmpPath = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
                _result.add(new DownloadExtractResult(_tmpId, _tmpApkId, _tmpPkgName, _tmpTaskId, _tmpPath));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first group row for the package, or null when none exists. If several versions
     * exist, which one comes first is not fixed by the query.
     */
    @Override
    public DownloadGroupInfo getGroupByPkg(String pkgName) {
        DownloadGroupInfo _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from dload_group_info where pkg_name=?;", 1);
        if (pkgName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, pkgName);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
            int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
            int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
            int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            // moveToFirst is false on an empty cursor, which leads to the null result below.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                String _tmpIconUrl = _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl);
                String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                String _tmpVersionName = _cursor.isNull(_cursorIndexOfVersionName) ? null : _cursor.getString(_cursorIndexOfVersionName);
                _result = new DownloadGroupInfo(new DownloadBaseGroup(_tmpApkId, _tmpLabel, _tmpIconUrl, _tmpPkgName, _tmpVersionName, _cursor.getLong(_cursorIndexOfVersionCode), _cursor.getLong(_cursorIndexOfCreateTime)), _tmpId);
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
     * Returns all groups with the oldest create_time first, the opposite of observeGroups.
     */
    @Override
    public List<DownloadGroupInfo> getGroups() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from dload_group_info order by create_time;", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
            int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
            int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
            int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            List<DownloadGroupInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                String _tmpIconUrl = _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl);
                String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                String _tmpVersionName = _cursor.isNull(_cursorIndexOfVersionName) ? null : _cursor.getString(_cursorIndexOfVersionName);
                _result.add(new DownloadGroupInfo(new DownloadBaseGroup(_tmpApkId, _tmpLabel, _tmpIconUrl, _tmpPkgName, _tmpVersionName, _cursor.getLong(_cursorIndexOfVersionCode), _cursor.getLong(_cursorIndexOfCreateTime)), _tmpId));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * One-shot form of observeGroupsWithTasks. It uses the same key collection, rewind and fill
     * steps inside one transaction.
     */
    @Override
    public List<DownloadGroupWithTaskList> getGroupDetails() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from dload_group_info;", 0);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
                int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
                int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                HashMap<String, ArrayList<DownloadTaskInfo>> _taskMap = new HashMap<>();
                while (_cursor.moveToNext()) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfPkgName);
                    if (_taskMap.get(_tmpKey) == null) {
                        _taskMap.put(_tmpKey, new ArrayList<>());
                    }
                }
                _cursor.moveToPosition(-1);
                // Fills the shared lists before any group is built, so each
                // DownloadGroupWithTaskList receives a list that is already complete.
                fillGroupsWithTasks(_taskMap);
                List<DownloadGroupWithTaskList> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    int _tmpId = _cursor.getInt(_cursorIndexOfId);
                    String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                    String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                    String _tmpIconUrl = _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl);
                    String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                    String _tmpVersionName = _cursor.isNull(_cursorIndexOfVersionName) ? null : _cursor.getString(_cursorIndexOfVersionName);
                    DownloadBaseGroup _tmpBaseGroup = new DownloadBaseGroup(_tmpApkId, _tmpLabel, _tmpIconUrl, _tmpPkgName, _tmpVersionName, _cursor.getLong(_cursorIndexOfVersionCode), _cursor.getLong(_cursorIndexOfCreateTime));
                    DownloadGroupInfo _tmpGroup = new DownloadGroupInfo(_tmpBaseGroup, _tmpId);
                    // Groups of the same package receive the same list object, so changing one
                    // pair's list changes the others too.
                    ArrayList<DownloadTaskInfo> _tmpTasks = _taskMap.get(_cursor.getString(_cursorIndexOfPkgName));
                    if (_tmpTasks == null) {
                        _tmpTasks = new ArrayList<>();
                    }
                    _result.add(new DownloadGroupWithTaskList(_tmpGroup, _tmpTasks));
                }
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns all previews with the oldest first, the opposite of observePreviews.
     */
    @Override
    public List<DownloadPreviewInfo> getPreviews() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from dload_preview_info order by create_time;", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
            int _cursorIndexOfHasStocker = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stocker");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
            int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
            int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
            int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            List<DownloadPreviewInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpAlbumId = _cursor.isNull(_cursorIndexOfAlbumId) ? null : _cursor.getString(_cursorIndexOfAlbumId);
                boolean _tmpHasStocker = _cursor.getInt(_cursorIndexOfHasStocker) != 0;
                // Position is returned as stored, including -1 after resetPreviewPosition.
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                String _tmpIconUrl = _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl);
                String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                String _tmpVersionName = _cursor.isNull(_cursorIndexOfVersionName) ? null : _cursor.getString(_cursorIndexOfVersionName);
                _result.add(new DownloadPreviewInfo(_tmpId, new DownloadBaseGroup(_tmpApkId, _tmpLabel, _tmpIconUrl, _tmpPkgName, _tmpVersionName, _cursor.getLong(_cursorIndexOfVersionCode), _cursor.getLong(_cursorIndexOfCreateTime)), _tmpAlbumId, _tmpHasStocker, _tmpPosition));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first task row with this task id, or null when there is none.
     */
    @Override
    public DownloadTaskInfo getTaskById(String taskId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from dload_task_info where task_id =?;", 1);
        if (taskId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, taskId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
            int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
            int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
            int _cursorIndexOfCurSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_size");
            int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Stays null unless moveToFirst finds a row, so an unknown id returns null rather than
            // throwing.
            DownloadTaskInfo _result = null;
            if (_cursor.moveToFirst()) {
                long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                String _tmpTaskId = _cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId);
                String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                String _tmpFilePath = _cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath);
                _result = new DownloadTaskInfo(_tmpRowId, _tmpTaskId, _tmpApkId, _tmpPkgName, _tmpUrl, _tmpFilePath, _cursor.getLong(_cursorIndexOfCurSize), _cursor.getLong(_cursorIndexOfTotalSize), this.converter.fromCode(_cursor.getInt(_cursorIndexOfStatus)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every task row of one package, in no declared order.
     */
    @Override
    public List<DownloadTaskInfo> getTasksByPkg(String pkgName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from dload_task_info where pkg_name =?;", 1);
        if (pkgName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, pkgName);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
            int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
            int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
            int _cursorIndexOfCurSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_size");
            int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            List<DownloadTaskInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                String _tmpTaskId = _cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId);
                String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                String _tmpFilePath = _cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath);
                _result.add(new DownloadTaskInfo(_tmpRowId, _tmpTaskId, _tmpApkId, _tmpPkgName, _tmpUrl, _tmpFilePath, _cursor.getLong(_cursorIndexOfCurSize), _cursor.getLong(_cursorIndexOfTotalSize), this.converter.fromCode(_cursor.getInt(_cursorIndexOfStatus))));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the task rows for all listed packages in a single IN query. Each name takes one
     * placeholder.
     */
    @Override
    public List<DownloadTaskInfo> getTasksByPkgs(List<String> pkgNames) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from dload_task_info where pkg_name in (");
        int _inputSize = pkgNames.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(");");
        String _sql = _stringBuilder.toString();
        // The pooled query is sized to the list, so a list of 4 names needs exactly 4 bindings.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (String _item : pkgNames) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
            int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            int _cursorIndexOfApkId = CursorUtil.getColumnIndexOrThrow(_cursor, "apk_id");
            int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
            int _cursorIndexOfCurSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_size");
            int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            List<DownloadTaskInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                String _tmpTaskId = _cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId);
                String _tmpApkId = _cursor.isNull(_cursorIndexOfApkId) ? null : _cursor.getString(_cursorIndexOfApkId);
                String _tmpPkgName = _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName);
                String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                String _tmpFilePath = _cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath);
                _result.add(new DownloadTaskInfo(_tmpRowId, _tmpTaskId, _tmpApkId, _tmpPkgName, _tmpUrl, _tmpFilePath, _cursor.getLong(_cursorIndexOfCurSize), _cursor.getLong(_cursorIndexOfTotalSize), this.converter.fromCode(_cursor.getInt(_cursorIndexOfStatus))));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts one extract result. A conflicting row is dropped by OR IGNORE and not reported.
     */
    @Override
    public void insertExtractResult(DownloadExtractResult result) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapterOfDownloadExtractResult.insert(result);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts one group through the OR IGNORE adapter, so an existing id is left untouched.
     */
    @Override
    protected void insertGroup(DownloadGroupInfo group) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapterOfDownloadGroupInfo.insert(group);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Wraps the inherited implementation in one transaction, so whatever writes it performs
     * through this object commit together or roll back together.
     */
    @Override
    public void insertGroupWithTasks(DownloadGroupInfo group, List<DownloadTaskInfo> list) {
        this.database.beginTransaction();
        try {
            super.insertGroupWithTasks(group, list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts one preview. The group fields are flattened into the same row.
     */
    @Override
    public void insertPreview(DownloadPreviewInfo data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapterOfDownloadPreviewInfo.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts one task. A row_id of 0 lets the database assign the key.
     */
    @Override
    public void insertTask(DownloadTaskInfo info) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapterOfDownloadTaskInfo.insert(info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Tells whether a group row exists for the exact pair of package name and version code.
     */
    @Override
    protected boolean hasGroup(String pkgName, long versionCode) {
        boolean _result = false;
        // count(*) > 0 returns a single row whose column 0 is 1 or 0. Two matching rows give 1,
        // and none gives 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) > 0 from dload_group_info where pkg_name = ? and version_code=?;", 2);
        if (pkgName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, pkgName);
        }
        // The version code is bound as a long, the same type in which the insert stores it.
        _statement.bindLong(2, versionCode);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                // Any non-zero value is read as true. With the expression above, that means at
                // least one matching row.
                if (_cursor.getInt(0) != 0) {
                    _result = true;
                }
                return _result;
            }
            // Reached only if the aggregate returns no row. The method then answers false.
            return false;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Adds the tasks of each package key to its list, querying at most 999 keys at a time.
    private void fillGroupsWithTasks(HashMap<String, ArrayList<DownloadTaskInfo>> _map) {
        Set<String> _keySet = _map.keySet();
        // With no keys there is nothing to query, and the lists are left as they are.
        if (_keySet.isEmpty()) {
            return;
        }
        // Splits larger maps into pieces, keeping each IN list within 999 bound parameters,
        // SQLite's long-standing default host-parameter cap. For example, 2500 keys are queried as
        // 999, 999 and 502.
        if (_map.size() > 999) {
            HashMap<String, ArrayList<DownloadTaskInfo>> _tmpInnerMap = new HashMap<>(999);
            int _mapIndex = 0;
            for (String _key : _keySet) {
                // The inner map holds the same list objects as _map. Tasks appended during the
                // recursive call therefore land in the caller's lists without being copied back.
                _tmpInnerMap.put(_key, _map.get(_key));
                _mapIndex++;
                // When a piece is full it is queried at once, and a fresh map is started for the
                // next piece.
                if (_mapIndex == 999) {
                    fillGroupsWithTasks(_tmpInnerMap);
                    _tmpInnerMap = new HashMap<>(999);
                    _mapIndex = 0;
                }
            }
            // Queries the final partial piece. When the key count is an exact multiple of 999,
            // this step is skipped.
            if (_mapIndex > 0) {
                fillGroupsWithTasks(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The columns are listed explicitly so that the positional reads below, indices 0 to 8,
        // match this order.
        _stringBuilder.append("SELECT `row_id`,`task_id`,`apk_id`,`pkg_name`,`url`,`file_path`,`cur_size`,`total_size`,`status` FROM `dload_task_info` WHERE `pkg_name` IN (");
        int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (String _item : _keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // This helper opens no transaction of its own. Every caller shown here already holds one.
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 when the column is missing, and the lists are then left
            // unfilled rather than throwing.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pkg_name");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Rows whose package has no key in the map are skipped. A null key does not arise
                // here, because IN never matches NULL.
                ArrayList<DownloadTaskInfo> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    long _tmpRowId = _cursor.getLong(0);
                    String _tmpTaskId = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpApkId = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpPkgName = _cursor.isNull(3) ? null : _cursor.getString(3);
                    String _tmpUrl = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String _tmpFilePath = _cursor.isNull(5) ? null : _cursor.getString(5);
                    long _tmpCurSize = _cursor.getLong(6);
                    long _tmpTotalSize = _cursor.getLong(7);
                    // The status is decoded with the same converter that encoded it on insert or
                    // update.
                    DownloadStatus _tmpStatus = this.converter.fromCode(_cursor.getInt(8));
                    _tmpRelation.add(new DownloadTaskInfo(_tmpRowId, _tmpTaskId, _tmpApkId, _tmpPkgName, _tmpUrl, _tmpFilePath, _tmpCurSize, _tmpTotalSize, _tmpStatus));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Sets the group of each package key, querying at most 999 keys at a time.
    private void fillGroupInfos(HashMap<String, DownloadGroupInfo> _map) {
        Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            HashMap<String, DownloadGroupInfo> _tmpInnerMap = new HashMap<>(999);
            int _mapIndex = 0;
            for (String _key : _keySet) {
                // Puts null values, because only the key set of each piece is needed to build its
                // query.
                _tmpInnerMap.put(_key, null);
                _mapIndex++;
                if (_mapIndex == 999) {
                    fillGroupInfos(_tmpInnerMap);
                    // Copying back is required: the recursive call replaces values in the inner
                    // map rather than changing shared objects, so without putAll the caller's map
                    // would keep its nulls.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new HashMap<>(999);
                    _mapIndex = 0;
                }
            }
            if (_mapIndex > 0) {
                fillGroupInfos(_tmpInnerMap);
                // Copies the final partial piece's results into _map, in the same way as each full
                // piece.
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The explicit column order fixes the positions 0 to 7 used in the loop below.
        _stringBuilder.append("SELECT `id`,`apk_id`,`label`,`icon_url`,`pkg_name`,`version_name`,`version_code`,`create_time` FROM `dload_group_info` WHERE `pkg_name` IN (");
        int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (String _item : _keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            // If the key column is missing, the method returns early and every value stays null.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pkg_name");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Uses containsKey rather than get, because every value starts as null and get
                // could not tell a requested key from an absent one.
                if (_map.containsKey(_tmpKey)) {
                    int _tmpId = _cursor.getInt(0);
                    String _tmpApkId = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpLabel = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpIconUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
                    String _tmpPkgName = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String _tmpVersionName = _cursor.isNull(5) ? null : _cursor.getString(5);
                    long _tmpVersionCode = _cursor.getLong(6);
                    long _tmpCreateTime = _cursor.getLong(7);
                    DownloadBaseGroup _tmpBaseGroup = new DownloadBaseGroup(_tmpApkId, _tmpLabel, _tmpIconUrl, _tmpPkgName, _tmpVersionName, _tmpVersionCode, _tmpCreateTime);
                    // If several group rows share a package name, each overwrites the previous
                    // one. The last row the cursor returns for that package is the one that stays
                    // in the map.
                    _map.put(_tmpKey, new DownloadGroupInfo(_tmpBaseGroup, _tmpId));
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
