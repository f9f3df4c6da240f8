/*
 * Maps rows of the local_app_info table to LocalAppInfo objects and back through a single
 * RoomDatabase passed in at construction. Writes (batch insert, delete by package list, the
 * superclass's replace step) each run inside a database transaction. Reads either return a
 * snapshot list or a Flow that reruns its query whenever the table changes. The two read paths and
 * the two flows decode a row with the same sixteen-column mapping, so any column change must be
 * made in the insert SQL, the bind method and all three decoders together.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.localdb.LocalAppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class LocalAppInfoDaoImpl extends LocalAppDao {
    private final RoomDatabase database;

    /**
     * Compiled insert statement for LocalAppInfo rows; its bind method fills the sixteen
     * placeholders in the same order as the column list in createQuery.
     */
    private final EntityInsertionAdapter<LocalAppInfo> insertionAdapter;

    /**
     * Statement that overwrites the remote_* fields, apk_id and the two flags for one package; its
     * placeholders are, in order, remote_version_code, remote_version_name, remote_size, apk_id,
     * can_upload, can_share, then pkg_name.
     */
    private final SharedSQLiteStatement updateStatement;

    /**
     * Statement that sets can_upload to 0 and replaces apk_id for one package; placeholder 1 is
     * apk_id and placeholder 2 is pkg_name.
     */
    private final SharedSQLiteStatement clearUploadStatement;

    public LocalAppInfoDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<LocalAppInfo>(roomDatabase) {

            @Override
            public String createQuery() {
                // INSERT OR IGNORE makes SQLite skip a row that would break a uniqueness
                // constraint instead of failing the batch, so an existing row is left as it was
                // rather than overwritten.
                return "INSERT OR IGNORE INTO `local_app_info` (`pkg_name`,`label`,`install_time`,`update_time`,`version_code`,`version_name`,`is_system`,`is_game`,`icon_path`,`sha256`,`remote_version_code`,`remote_version_name`,`remote_size`,`apk_id`,`can_upload`,`can_share`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement fVar, LocalAppInfo cVar) {
                // Placeholder indexes are 1-based and follow the column list above; nullable
                // strings bind SQL NULL instead of passing null to bindString.
                if (cVar.getPkgName() == null) {
                    fVar.bindNull(1);
                } else {
                    fVar.bindString(1, cVar.getPkgName());
                }
                if (cVar.getLabel() == null) {
                    fVar.bindNull(2);
                } else {
                    fVar.bindString(2, cVar.getLabel());
                }
                fVar.bindLong(3, cVar.getInstallTime());
                fVar.bindLong(4, cVar.getUpdateTime());
                fVar.bindLong(5, cVar.getVersionCode());
                if (cVar.getVersionName() == null) {
                    fVar.bindNull(6);
                } else {
                    fVar.bindString(6, cVar.getVersionName());
                }
                // Booleans are stored as integers, 1 for true and 0 for false; the read paths turn
                // any nonzero value back into true.
                fVar.bindLong(7, cVar.isSystem() ? 1 : 0);
                fVar.bindLong(8, cVar.isGame() ? 1 : 0);
                if (cVar.getIconPath() == null) {
                    fVar.bindNull(9);
                } else {
                    fVar.bindString(9, cVar.getIconPath());
                }
                if (cVar.getSha256() == null) {
                    fVar.bindNull(10);
                } else {
                    fVar.bindString(10, cVar.getSha256());
                }
                fVar.bindLong(11, cVar.getRemoteVersionCode());
                if (cVar.getRemoteVersionName() == null) {
                    fVar.bindNull(12);
                } else {
                    fVar.bindString(12, cVar.getRemoteVersionName());
                }
                fVar.bindLong(13, cVar.getRemoteSize());
                if (cVar.getApkId() == null) {
                    fVar.bindNull(14);
                } else {
                    fVar.bindString(14, cVar.getApkId());
                }
                fVar.bindLong(15, cVar.getCanUpload() ? 1 : 0);
                fVar.bindLong(16, cVar.getCanShare() ? 1 : 0);
            }
        };
        this.updateStatement = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "update local_app_info set remote_version_code=?,remote_version_name=?,remote_size=?,apk_id=?,can_upload=?,can_share =? where pkg_name=?;";
            }
        };
        // Like updateStatement, this SharedSQLiteStatement is built lazily from its query and
        // reused between calls.
        this.clearUploadStatement = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "update local_app_info set can_upload=0,apk_id=? where pkg_name=?;";
            }
        };
    }

    // Accessor used by the flow callables.
    static RoomDatabase getDatabase(LocalAppInfoDaoImpl dao) {
        // The anonymous callables in the observe methods reach the database through this static
        // helper instead of reading the field directly.
        return dao.database;
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since every column maps to a String, long or boolean.
        return Collections.emptyList();
    }

    @Override
    public void deleteByPkgs(List<String> list) {
        // Throws if called from a context that has inherited a suspending transaction, before any
        // SQL is built.
        this.database.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("delete from  local_app_info  where pkg_name in (");
        // One placeholder per list element, so a list of three names gives "in (?,?,?)" with the
        // names bound at indexes 1, 2 and 3 in list order.
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(");");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(newStringBuilder.toString());
        int i = 1;
        for (String str : list) {
            // A null entry binds SQL NULL, and pkg_name = NULL never matches, so that entry
            // deletes nothing.
            if (str == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, str);
            }
            i++;
        }
        // The statement is compiled outside the transaction but executed inside it, so the whole
        // delete commits or rolls back as one unit.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<LocalAppInfo> getAllLocalApps() {
        // Gives a one-off snapshot ordered by update_time, newest first. This differs from
        // observeLocalApps, which orders by install_time.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from local_app_info order by update_time desc;", 0);
        this.database.assertNotSuspendingTransaction();
        // The final false means the query is not wrapped in its own transaction, and the null
        // means no cancellation signal is passed.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column indexes are looked up by name, so the table's physical column order does not
            // matter; a missing column throws instead of reading the wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "pkg_name");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "label");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "install_time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "update_time");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "version_code");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "version_name");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "is_system");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "is_game");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "icon_path");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "sha256");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "remote_version_code");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "remote_version_name");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remote_size");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "apk_id");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "can_upload");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "can_share");
            // query.getCount() presizes the list; an empty table gives an empty list, never null.
            ArrayList<LocalAppInfo> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Constructor arguments follow the table's column order; nullable text columns
                // become null, and integer flag columns are true for any nonzero value.
                arrayList.add(new LocalAppInfo(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8) != 0, query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15) != 0, query.getInt(columnIndexOrThrow16) != 0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released on both the normal and the
            // exception path.
            query.close();
            acquire.release();
        }
    }

    @Override
    protected void insertLocalApps(List<LocalAppInfo> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list goes through the insertion adapter inside one transaction, so a
            // failure partway rolls back every row of this call. Rows skipped by OR IGNORE do not
            // count as failures.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void replaceLocalApps(List<String> list, List<LocalAppInfo> list2) {
        // Any database calls the superclass implementation makes join this one transaction. The
        // result is committed only if super.replaceLocalApps returns normally, and an exception
        // rolls back all of its changes.
        this.database.beginTransaction();
        try {
            super.replaceLocalApps(list, list2);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flow<List<LocalAppInfo>> observeLocalApps() {
        // Unlike getAllLocalApps, this stream is ordered by install_time, newest first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from local_app_info order by install_time desc;", 0);
        // The flow watches the local_app_info table and reruns call() after each change to it,
        // emitting a fresh list each time.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"local_app_info"}, new Callable<List<LocalAppInfo>>() {

            @Override
            public List<LocalAppInfo> call() {
                // The same acquired query object is reused on every rerun, so it is not released
                // here; only the cursor is closed.
                Cursor query = DBUtil.query(LocalAppInfoDaoImpl.getDatabase(LocalAppInfoDaoImpl.this), acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "pkg_name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "label");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "install_time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "update_time");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "version_code");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "version_name");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "is_system");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "is_game");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "icon_path");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "sha256");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "remote_version_code");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "remote_version_name");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remote_size");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "apk_id");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "can_upload");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "can_share");
                    ArrayList<LocalAppInfo> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new LocalAppInfo(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8) != 0, query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15) != 0, query.getInt(columnIndexOrThrow16) != 0));
                    }
                    // Each emission is a new list built from the current table contents; an empty
                    // table emits an empty list.
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when the callable is garbage-collected,
                // because the flow may still rerun it until then.
                acquire.release();
            }
        });
    }

    @Override
    public Flow<LocalAppInfo> observeLocalApp(String str) {
        // LIMIT 1 means at most one row is decoded even if several rows share the package name.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from local_app_info where pkg_name=? limit 1;", 1);
        // The package name is bound once, when the flow is created, so every rerun of the flow
        // looks up that same package.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Like observeLocalApps, this flow reruns its query after any change to local_app_info,
        // not only changes to the watched row.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"local_app_info"}, new Callable<LocalAppInfo>() {

            @Override
            public LocalAppInfo call() {
                Cursor query = DBUtil.query(LocalAppInfoDaoImpl.getDatabase(LocalAppInfoDaoImpl.this), acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "pkg_name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "label");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "install_time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "update_time");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "version_code");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "version_name");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "is_system");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "is_game");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "icon_path");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "sha256");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "remote_version_code");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "remote_version_name");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remote_size");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "apk_id");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "can_upload");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "can_share");
                    LocalAppInfo cVar = null;
                    // moveToFirst returns false on an empty result, so when the package is absent
                    // the flow emits null instead of throwing.
                    if (query.moveToFirst()) {
                        cVar = new LocalAppInfo(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7) != 0, query.getInt(columnIndexOrThrow8) != 0, query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15) != 0, query.getInt(columnIndexOrThrow16) != 0);
                    }
                    return cVar;
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only when the callable is collected, since the bound query must stay
                // valid for every rerun of the flow.
                acquire.release();
            }
        });
    }
}
