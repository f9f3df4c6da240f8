/*
 * Defines the SQLite schema of a Room database with 17 tables, keeps it checked, and hands out one
 * DAO object of each kind bound to it. createOpenHelper gives RoomOpenHelper a delegate that
 * creates, drops and validates the tables at schema version 1 and records an identity hash in
 * room_master_table; RoomOpenHelper calls those methods when the file is opened. Each DAO getter
 * builds its instance on first use under double-checked locking on this object and then keeps it
 * in a volatile field. clearAllTables empties every table in one transaction. The same 17 table
 * names appear in the delete list, the invalidation tracker, the create and drop lists and the
 * validator, so adding or renaming a table means editing all of them.
 */
package game.hero.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.DownloadDao;
import app.data.DownloadDao2;
import app.data.HideRecordDao;
import app.data.LocalAppDao;
import app.data.LocalAppInfoDaoImpl;
import app.data.MessageSessionDao;
import app.data.QuietRecordDao;
import app.data.StubDao;
import app.data.StubDaoFive;
import app.data.StubDaoFour;
import app.data.StubDaoThree;
import app.data.StubDaoTwo;
import app.data.TopRecordDao;
import app.data.UnreadRecordDao;
import app.data.UpdateTaskDao;
import app.data.UpdateTaskDao_Impl;
import app.data.UploadDao;
import app.data.UploadTaskDao;

/**
 * Concrete database behind Game6BDB. Its DAO fields start null and are filled on the first
 * request. Each getter then returns that same instance for as long as this database object lives,
 * so callers can keep or re-request a DAO freely.
 */
public final class Game6BDB_Impl extends Game6BDB {
  /**
   * Holds the DownloadDao2 built by getAccountDao. It is volatile so that a thread which reads it
   * as non-null outside the lock also sees a fully constructed object.
   */
  private volatile DownloadDao uloadApkDao;

  /**
   * Caches the LocalAppInfoDaoImpl returned by getStatsDao. It stays null until the first call.
   */
  private volatile LocalAppDao uloadTaskDao;

  /**
   * Caches the UnreadRecordDao returned by getProgressDao. It stays null until the first call.
   */
  private volatile StubDaoFive imDao;

  /**
   * Caches the TopRecordDao returned by getSettingsDao. It stays null until the first call.
   */
  private volatile StubDaoFour localAppDao;

  /**
   * Caches the QuietRecordDao returned by getHistoryDao. It stays null until the first call.
   */
  private volatile StubDaoThree dloadGroupDao;

  /**
   * Caches the HideRecordDao returned by getPageDao. It stays null until the first call.
   */
  private volatile StubDaoTwo dloadTaskDao;

  /**
   * Caches the UpdateTaskDao_Impl returned by getInventoryDao. It stays null until the first call.
   */
  private volatile UpdateTaskDao updateTaskDao;

  /**
   * Caches the MessageSessionDao returned by getBookmarkDao. It stays null until the first call.
   */
  private volatile StubDao dloadExtractDao;

  /**
   * Caches the UploadTaskDao returned by getCacheDao. It stays null until the first call.
   */
  private volatile UploadDao imageUloadDao;

  /**
   * Returns the single DownloadDao for this database and creates a DownloadDao2 bound to it on the
   * first call. Later calls read the cached field without taking a lock.
   */
  @Override
  public DownloadDao getAccountDao() {
    // Fast path. Nothing in this class sets the field back to null, so once it is set the lock is
    // not needed again.
    if (uloadApkDao != null) {
      return uloadApkDao;
    } else {
      // Locks on this, the same monitor every DAO getter here uses. Concurrent first calls to
      // different getters therefore briefly wait on one another.
      synchronized(this) {
        // Second check inside the lock. A thread that waited here finds the instance another
        // thread already built and does not create a second one.
        if(uloadApkDao == null) {
          uloadApkDao = new DownloadDao2(this);
        }
        // Returns from inside the synchronized block, so the caller gets the value seen under the
        // lock.
        return uloadApkDao;
      }
    }
  }

  /**
   * Returns the single StubDao, a MessageSessionDao bound to this database. It uses the same lazy,
   * double-checked pattern as getAccountDao.
   */
  @Override
  public StubDao getBookmarkDao() {
    if (dloadExtractDao != null) {
      return dloadExtractDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that two racing first calls end with one shared
        // MessageSessionDao.
        if(dloadExtractDao == null) {
          dloadExtractDao = new MessageSessionDao(this);
        }
        return dloadExtractDao;
      }
    }
  }

  /**
   * Returns the single StubDaoTwo, a HideRecordDao bound to this database. It is created on the
   * first call and cached in dloadTaskDao.
   */
  @Override
  public StubDaoTwo getPageDao() {
    if (dloadTaskDao != null) {
      return dloadTaskDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that only one HideRecordDao is built even when several
        // threads call at once.
        if(dloadTaskDao == null) {
          dloadTaskDao = new HideRecordDao(this);
        }
        return dloadTaskDao;
      }
    }
  }

  /**
   * Deletes every row of all 17 tables in one transaction, then checkpoints the write-ahead log
   * and compacts the file. The tables and indexes stay in place. AUTOINCREMENT counters kept by
   * SQLite are not reset by DELETE, so new ids continue after the highest id used before.
   */
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the database was built to allow main-thread
    // queries, because the deletes, checkpoint and VACUUM all block on disk I/O.
    super.assertNotMainThread();
    // Keeps the writable handle in a local, because the finally block still needs it after the
    // transaction ends to run the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, endTransaction runs without
      // the success mark and rolls back, so either every table is emptied or none is.
      super.beginTransaction();
      // No table declares a foreign key (every foreign key set in the validator is empty), so the
      // order of these deletes carries no constraint.
      _db.execSQL("DELETE FROM `uload_apk_group`");
      _db.execSQL("DELETE FROM `uload_apk_task`");
      _db.execSQL("DELETE FROM `local_app_info`");
      _db.execSQL("DELETE FROM `dload_group_info`");
      _db.execSQL("DELETE FROM `dload_preview_info`");
      _db.execSQL("DELETE FROM `dload_task_info`");
      _db.execSQL("DELETE FROM `dload_extract_result`");
      _db.execSQL("DELETE FROM `update_task`");
      _db.execSQL("DELETE FROM `im_unread_record`");
      _db.execSQL("DELETE FROM `im_top_record`");
      _db.execSQL("DELETE FROM `im_quiet_record`");
      _db.execSQL("DELETE FROM `im_hide_record`");
      _db.execSQL("DELETE FROM `image_uload_task`");
      _db.execSQL("DELETE FROM `im_session`");
      _db.execSQL("DELETE FROM `im_message`");
      _db.execSQL("DELETE FROM `uload_task_info`");
      _db.execSQL("DELETE FROM `uload_task_split`");
      // Marking success before endTransaction is what makes the deletes commit. If this line is
      // not reached, the finally block rolls them back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction opened above is closed in every case.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main database file. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. The step is skipped while an outer transaction
      // is still open, for example when this method runs inside another transaction on the same
      // connection, and the freed pages then stay in the file.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that the pages freed by the deletes are returned to the
        // file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that records writes to the 17 tables, so that observers of queries on those
   * tables are told to re-run them.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here has an FTS shadow table to map back to its main table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views whose underlying tables would need tracking.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names exactly. A table left out here could change
    // without notifying any observer of queries on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "uload_apk_group","uload_apk_task","local_app_info","dload_group_info","dload_preview_info","dload_task_info","dload_extract_result","update_task","im_unread_record","im_top_record","im_quiet_record","im_hide_record","image_uload_task","im_session","im_message","uload_task_info","uload_task_split");
  }

  /**
   * Builds the SQLite open helper. The RoomOpenHelper callback decides on open whether the file
   * needs creating, migrating or only checking, and it calls the delegate methods below to do that
   * work.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version to 1. A file recorded at a different version needs a
    // registered migration or a destructive fallback; the fallback runs dropAllTables and then
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // pkg_name is made unique by the next index, so this table holds at most one row per
        // package name. An insert with an existing name is rejected unless its statement names a
        // conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uload_apk_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `pkg_name` TEXT NOT NULL, `sha256` TEXT NOT NULL, `version_code` INTEGER NOT NULL, `version_name` TEXT NOT NULL, `is_game` INTEGER NOT NULL, `icon_host` TEXT NOT NULL, `icon_key` TEXT NOT NULL, `icon_from` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `submit_status` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_uload_apk_group_pkg_name` ON `uload_apk_group` (`pkg_name`)");
        // Uniqueness covers the pair (pkg_name, md5), not pkg_name alone. One package can
        // therefore have several rows, provided each has a different md5.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uload_apk_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pkg_name` TEXT NOT NULL, `md5` TEXT NOT NULL, `is_default` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_uload_apk_task_pkg_name_md5` ON `uload_apk_task` (`pkg_name`, `md5`)");
        // Keyed by pkg_name itself rather than a row id. is_system is the only column here with a
        // default (0), so an insert that omits it still meets NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_app_info` (`pkg_name` TEXT NOT NULL, `label` TEXT NOT NULL, `install_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `version_name` TEXT NOT NULL, `is_system` INTEGER NOT NULL DEFAULT 0, `is_game` INTEGER NOT NULL, `icon_path` TEXT NOT NULL, `sha256` TEXT NOT NULL, `remote_version_code` INTEGER NOT NULL, `remote_version_name` TEXT NOT NULL, `remote_size` INTEGER NOT NULL, `apk_id` TEXT NOT NULL, `can_upload` INTEGER NOT NULL, `can_share` INTEGER NOT NULL, PRIMARY KEY(`pkg_name`))");
        // Has no unique index, so several rows may share apk_id or pkg_name. Only the
        // autoincrement id tells such rows apart.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dload_group_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `apk_id` TEXT NOT NULL, `label` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `pkg_name` TEXT NOT NULL, `version_name` TEXT NOT NULL, `version_code` INTEGER NOT NULL, `create_time` INTEGER NOT NULL)");
        // album_id is the only nullable column among the 17 tables; every other column is NOT
        // NULL. The other columns repeat the group table's columns, with position added.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dload_preview_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_id` TEXT, `has_stocker` INTEGER NOT NULL, `position` INTEGER NOT NULL, `apk_id` TEXT NOT NULL, `label` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `pkg_name` TEXT NOT NULL, `version_name` TEXT NOT NULL, `version_code` INTEGER NOT NULL, `create_time` INTEGER NOT NULL)");
        // The primary key column here is row_id instead of id. pkg_name defaults to an empty
        // string, so rows inserted without it hold '' rather than NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dload_task_info` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT NOT NULL, `apk_id` TEXT NOT NULL, `pkg_name` TEXT NOT NULL DEFAULT '', `url` TEXT NOT NULL, `file_path` TEXT NOT NULL, `cur_size` INTEGER NOT NULL, `total_size` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // The unique index on the next line covers (pkg_name, task_id, path). It rejects recording
        // the same path twice for one task and package.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dload_extract_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `apk_id` TEXT NOT NULL, `pkg_name` TEXT NOT NULL DEFAULT '', `task_id` TEXT NOT NULL, `path` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dload_extract_result_pkg_name_task_id_path` ON `dload_extract_result` (`pkg_name`, `task_id`, `path`)");
        // Has no index beyond the primary key. Lookups by task_id or status scan the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `update_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version_code` INTEGER NOT NULL, `apk_url` TEXT NOT NULL, `path` TEXT NOT NULL, `task_id` TEXT NOT NULL, `cur_size` INTEGER NOT NULL, `total_size` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // sequence_id defaults to 0. The index named unique unread on the next line allows only
        // one row per (session_id, message_id) pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_unread_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT NOT NULL, `message_id` TEXT NOT NULL, `sequence_id` INTEGER NOT NULL DEFAULT 0, `has_read` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `unique unread` ON `im_unread_record` (`session_id`, `message_id`)");
        // im_top_record and im_quiet_record have the same shape. Each keeps at most one row per
        // session_id, enforced by its own unique index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_top_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `unique top` ON `im_top_record` (`session_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_quiet_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `unique quiet` ON `im_quiet_record` (`session_id`)");
        // Also one row per session_id, enforced by the unique index on the next line. hide_time
        // has no default, so every insert has to supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_hide_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT NOT NULL, `hide_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_im_hide_record_session_id` ON `im_hide_record` (`session_id`)");
        // Almost every column has a default. A row inserted with only md5 and status gets
        // local_path '', width 0, height 0, cur_size 0, total_size 100 and source 0. md5 is unique
        // through the next index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image_uload_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `md5` TEXT NOT NULL, `local_path` TEXT NOT NULL DEFAULT '', `width` INTEGER NOT NULL DEFAULT 0, `height` INTEGER NOT NULL DEFAULT 0, `cur_size` INTEGER NOT NULL DEFAULT 0, `total_size` INTEGER NOT NULL DEFAULT 100, `remote_host` TEXT NOT NULL DEFAULT '', `remote_path` TEXT NOT NULL DEFAULT '', `source` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_image_uload_task_md5` ON `image_uload_task` (`md5`)");
        // id is a TEXT primary key that the inserting code must supply; there is no autoincrement.
        // The index on (session_id, uid) is not unique, so those pairs may repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_session` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `uid` TEXT NOT NULL, `update_time` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_im_session_session_id_uid` ON `im_session` (`session_id`, `uid`)");
        // Like im_session, this table is keyed by a caller-supplied TEXT id. Its remaining columns
        // are all NOT NULL without defaults, so every insert must give all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_message` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `uid` TEXT NOT NULL, `msg_id` TEXT NOT NULL, `client_msg_id` TEXT NOT NULL, `time` INTEGER NOT NULL, `msg_type` TEXT NOT NULL, `from_uid` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `status` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A single non-unique index over eight columns in this order. SQLite can use it only for
        // filters on a leading prefix, such as session_id alone or session_id with msg_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_im_message_session_id_msg_id_uid_time_client_msg_id_msg_type_from_uid_sequence` ON `im_message` (`session_id`, `msg_id`, `uid`, `time`, `client_msg_id`, `msg_type`, `from_uid`, `sequence`)");
        // md5 is unique through the next index, so each file hash has at most one upload row in
        // this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uload_task_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_path` TEXT NOT NULL, `file_path` TEXT NOT NULL, `cur_size` INTEGER NOT NULL, `total_size` INTEGER NOT NULL, `md5` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `uload_type` TEXT NOT NULL, `host` TEXT NOT NULL, `source` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_uload_task_info_md5` ON `uload_task_info` (`md5`)");
        // split_path is unique, while origin_md5 is indexed but may repeat. Many split rows can
        // therefore share one origin_md5, and each split file path appears only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uload_task_split` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin_md5` TEXT NOT NULL, `uload_type` TEXT NOT NULL, `remote_path` TEXT NOT NULL, `split_path` TEXT NOT NULL, `total_size` INTEGER NOT NULL, `md5` TEXT NOT NULL, `status` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_uload_task_split_split_path` ON `uload_task_split` (`split_path`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_uload_task_split_origin_md5` ON `uload_task_split` (`origin_md5`)");
        // RoomOpenHelper reads this table on every open to compare the stored identity hash with
        // the one passed to its constructor below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at this key, so running createAllTables again
        // overwrites the row instead of adding one. The string must equal the first hash passed to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '513e8bf052c35958652efa43367ec92b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drops working on a file that lacks some of the tables.
        _db.execSQL("DROP TABLE IF EXISTS `uload_apk_group`");
        _db.execSQL("DROP TABLE IF EXISTS `uload_apk_task`");
        _db.execSQL("DROP TABLE IF EXISTS `local_app_info`");
        _db.execSQL("DROP TABLE IF EXISTS `dload_group_info`");
        _db.execSQL("DROP TABLE IF EXISTS `dload_preview_info`");
        _db.execSQL("DROP TABLE IF EXISTS `dload_task_info`");
        _db.execSQL("DROP TABLE IF EXISTS `dload_extract_result`");
        _db.execSQL("DROP TABLE IF EXISTS `update_task`");
        _db.execSQL("DROP TABLE IF EXISTS `im_unread_record`");
        _db.execSQL("DROP TABLE IF EXISTS `im_top_record`");
        _db.execSQL("DROP TABLE IF EXISTS `im_quiet_record`");
        _db.execSQL("DROP TABLE IF EXISTS `im_hide_record`");
        _db.execSQL("DROP TABLE IF EXISTS `image_uload_task`");
        _db.execSQL("DROP TABLE IF EXISTS `im_session`");
        _db.execSQL("DROP TABLE IF EXISTS `im_message`");
        _db.execSQL("DROP TABLE IF EXISTS `uload_task_info`");
        _db.execSQL("DROP TABLE IF EXISTS `uload_task_split`");
        // Tells the builder's callbacks after the drops are done. The null check covers a database
        // built without any callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in RoomDatabase, which treats the database as open while this
        // field holds an open connection. It is set before the tracker and the callbacks run.
        mDatabase = _db;
        // Prepares the invalidation tracker's bookkeeping on this connection so that later writes
        // to the 17 tables are detected.
        internalInitInvalidationTracker(_db);
        // The builder's callbacks run last, after the handle and the tracker are ready, so they
        // can use the database normally.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, SQLite type, not-null flag, position in the primary key (1
        // for the single key column, 0 otherwise) and default value text. The map's capacity
        // equals the table's column count.
        final HashMap<String, TableInfo.Column> _columnsUloadApkGroup = new HashMap<String, TableInfo.Column>(12);
        _columnsUloadApkGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkGroup.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkGroup.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkGroup.put("sha256", new TableInfo.Column("sha256", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkGroup.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkGroup.put("version_name", new TableInfo.Column("version_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkGroup.put("is_game", new TableInfo.Column("is_game", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkGroup.put("icon_host", new TableInfo.Column("icon_host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkGroup.put("icon_key", new TableInfo.Column("icon_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkGroup.put("icon_from", new TableInfo.Column("icon_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkGroup.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkGroup.put("submit_status", new TableInfo.Column("submit_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every foreign key set in this method is empty, matching the CREATE statements, which
        // declare none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUloadApkGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUloadApkGroup = new HashSet<TableInfo.Index>(1);
        // An index is compared by name, uniqueness, column list and sort order. Renaming an index
        // in createAllTables without changing it here makes validation fail.
        _indicesUloadApkGroup.add(new TableInfo.Index("index_uload_apk_group_pkg_name", true, Arrays.asList("pkg_name"), Arrays.asList("ASC")));
        final TableInfo _infoUloadApkGroup = new TableInfo("uload_apk_group", _columnsUloadApkGroup, _foreignKeysUloadApkGroup, _indicesUloadApkGroup);
        // Reads the actual columns, foreign keys and indexes of the table from the open file.
        final TableInfo _existingUloadApkGroup = TableInfo.read(_db, "uload_apk_group");
        // equals compares the whole table. A single extra, missing or retyped column, or a changed
        // default, fails the check.
        if (!_infoUloadApkGroup.equals(_existingUloadApkGroup)) {
          // The message names the table and its entity class and prints both layouts side by side,
          // which shows the part that differs.
          return new RoomOpenHelper.ValidationResult(false, "uload_apk_group(game.hero.data.database.entity.upload.apk.DbUloadApkGroupInfo).\n"
                  + " Expected:\n" + _infoUloadApkGroup + "\n"
                  + " Found:\n" + _existingUloadApkGroup);
        }
        // Four columns. The unique index on (pkg_name, md5) is checked with both columns in that
        // order.
        final HashMap<String, TableInfo.Column> _columnsUloadApkTask = new HashMap<String, TableInfo.Column>(4);
        _columnsUloadApkTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkTask.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkTask.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadApkTask.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUloadApkTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUloadApkTask = new HashSet<TableInfo.Index>(1);
        _indicesUloadApkTask.add(new TableInfo.Index("index_uload_apk_task_pkg_name_md5", true, Arrays.asList("pkg_name","md5"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoUloadApkTask = new TableInfo("uload_apk_task", _columnsUloadApkTask, _foreignKeysUloadApkTask, _indicesUloadApkTask);
        final TableInfo _existingUloadApkTask = TableInfo.read(_db, "uload_apk_task");
        if (!_infoUloadApkTask.equals(_existingUloadApkTask)) {
          return new RoomOpenHelper.ValidationResult(false, "uload_apk_task(game.hero.data.database.entity.upload.apk.DbUloadApkTaskInfo).\n"
                  + " Expected:\n" + _infoUloadApkTask + "\n"
                  + " Found:\n" + _existingUloadApkTask);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalAppInfo = new HashMap<String, TableInfo.Column>(16);
        // Here pkg_name is the primary key, so it carries position 1 in place of an id column.
        _columnsLocalAppInfo.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("install_time", new TableInfo.Column("install_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("version_name", new TableInfo.Column("version_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are compared as SQL text. DEFAULT 0 in the CREATE statement appears as "0"
        // here, and the two have to stay in step.
        _columnsLocalAppInfo.put("is_system", new TableInfo.Column("is_system", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("is_game", new TableInfo.Column("is_game", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("icon_path", new TableInfo.Column("icon_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("sha256", new TableInfo.Column("sha256", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("remote_version_code", new TableInfo.Column("remote_version_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("remote_version_name", new TableInfo.Column("remote_version_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("remote_size", new TableInfo.Column("remote_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("apk_id", new TableInfo.Column("apk_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("can_upload", new TableInfo.Column("can_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalAppInfo.put("can_share", new TableInfo.Column("can_share", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set: local_app_info has no index beyond its primary key, and an index
        // added to the file would fail this check.
        final HashSet<TableInfo.Index> _indicesLocalAppInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalAppInfo = new TableInfo("local_app_info", _columnsLocalAppInfo, _foreignKeysLocalAppInfo, _indicesLocalAppInfo);
        final TableInfo _existingLocalAppInfo = TableInfo.read(_db, "local_app_info");
        if (!_infoLocalAppInfo.equals(_existingLocalAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "local_app_info(game.hero.data.database.entity.local.DbLocalAppInfo).\n"
                  + " Expected:\n" + _infoLocalAppInfo + "\n"
                  + " Found:\n" + _existingLocalAppInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsDloadGroupInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsDloadGroupInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadGroupInfo.put("apk_id", new TableInfo.Column("apk_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadGroupInfo.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadGroupInfo.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadGroupInfo.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadGroupInfo.put("version_name", new TableInfo.Column("version_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadGroupInfo.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadGroupInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDloadGroupInfo = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected for dload_group_info, matching its CREATE statement.
        final HashSet<TableInfo.Index> _indicesDloadGroupInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDloadGroupInfo = new TableInfo("dload_group_info", _columnsDloadGroupInfo, _foreignKeysDloadGroupInfo, _indicesDloadGroupInfo);
        final TableInfo _existingDloadGroupInfo = TableInfo.read(_db, "dload_group_info");
        if (!_infoDloadGroupInfo.equals(_existingDloadGroupInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "dload_group_info(game.hero.data.database.entity.dload.DbDloadGroupInfo).\n"
                  + " Expected:\n" + _infoDloadGroupInfo + "\n"
                  + " Found:\n" + _existingDloadGroupInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsDloadPreviewInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsDloadPreviewInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here, matching the nullable album_id column.
        _columnsDloadPreviewInfo.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadPreviewInfo.put("has_stocker", new TableInfo.Column("has_stocker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadPreviewInfo.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadPreviewInfo.put("apk_id", new TableInfo.Column("apk_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadPreviewInfo.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadPreviewInfo.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadPreviewInfo.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadPreviewInfo.put("version_name", new TableInfo.Column("version_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadPreviewInfo.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadPreviewInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDloadPreviewInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDloadPreviewInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDloadPreviewInfo = new TableInfo("dload_preview_info", _columnsDloadPreviewInfo, _foreignKeysDloadPreviewInfo, _indicesDloadPreviewInfo);
        final TableInfo _existingDloadPreviewInfo = TableInfo.read(_db, "dload_preview_info");
        if (!_infoDloadPreviewInfo.equals(_existingDloadPreviewInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "dload_preview_info(game.hero.data.database.entity.dload.DbDloadPreviewInfo).\n"
                  + " Expected:\n" + _infoDloadPreviewInfo + "\n"
                  + " Found:\n" + _existingDloadPreviewInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsDloadTaskInfo = new HashMap<String, TableInfo.Column>(9);
        // row_id is the key column for this table, so it takes position 1.
        _columnsDloadTaskInfo.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadTaskInfo.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadTaskInfo.put("apk_id", new TableInfo.Column("apk_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Text defaults keep their quotes. DEFAULT '' in the CREATE statement is compared as "''".
        _columnsDloadTaskInfo.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadTaskInfo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadTaskInfo.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadTaskInfo.put("cur_size", new TableInfo.Column("cur_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadTaskInfo.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadTaskInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDloadTaskInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDloadTaskInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDloadTaskInfo = new TableInfo("dload_task_info", _columnsDloadTaskInfo, _foreignKeysDloadTaskInfo, _indicesDloadTaskInfo);
        final TableInfo _existingDloadTaskInfo = TableInfo.read(_db, "dload_task_info");
        if (!_infoDloadTaskInfo.equals(_existingDloadTaskInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "dload_task_info(game.hero.data.database.entity.dload.DbDloadTaskInfo).\n"
                  + " Expected:\n" + _infoDloadTaskInfo + "\n"
                  + " Found:\n" + _existingDloadTaskInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsDloadExtractResult = new HashMap<String, TableInfo.Column>(5);
        _columnsDloadExtractResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadExtractResult.put("apk_id", new TableInfo.Column("apk_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadExtractResult.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadExtractResult.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDloadExtractResult.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDloadExtractResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDloadExtractResult = new HashSet<TableInfo.Index>(1);
        // The column order in the list matters. The same three columns in another order would
        // count as a different index.
        _indicesDloadExtractResult.add(new TableInfo.Index("index_dload_extract_result_pkg_name_task_id_path", true, Arrays.asList("pkg_name","task_id","path"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoDloadExtractResult = new TableInfo("dload_extract_result", _columnsDloadExtractResult, _foreignKeysDloadExtractResult, _indicesDloadExtractResult);
        final TableInfo _existingDloadExtractResult = TableInfo.read(_db, "dload_extract_result");
        if (!_infoDloadExtractResult.equals(_existingDloadExtractResult)) {
          return new RoomOpenHelper.ValidationResult(false, "dload_extract_result(game.hero.data.database.entity.dload.DbDloadExtractResult).\n"
                  + " Expected:\n" + _infoDloadExtractResult + "\n"
                  + " Found:\n" + _existingDloadExtractResult);
        }
        final HashMap<String, TableInfo.Column> _columnsUpdateTask = new HashMap<String, TableInfo.Column>(8);
        _columnsUpdateTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTask.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTask.put("apk_url", new TableInfo.Column("apk_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTask.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTask.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTask.put("cur_size", new TableInfo.Column("cur_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTask.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateTask.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateTask = new HashSet<TableInfo.ForeignKey>(0);
        // update_task has no indexes to compare.
        final HashSet<TableInfo.Index> _indicesUpdateTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateTask = new TableInfo("update_task", _columnsUpdateTask, _foreignKeysUpdateTask, _indicesUpdateTask);
        final TableInfo _existingUpdateTask = TableInfo.read(_db, "update_task");
        if (!_infoUpdateTask.equals(_existingUpdateTask)) {
          return new RoomOpenHelper.ValidationResult(false, "update_task(game.hero.data.database.entity.update.DbUpdateTask).\n"
                  + " Expected:\n" + _infoUpdateTask + "\n"
                  + " Found:\n" + _existingUpdateTask);
        }
        final HashMap<String, TableInfo.Column> _columnsImUnreadRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsImUnreadRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImUnreadRecord.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImUnreadRecord.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sequence_id must carry the default "0", matching DEFAULT 0 in createAllTables.
        _columnsImUnreadRecord.put("sequence_id", new TableInfo.Column("sequence_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsImUnreadRecord.put("has_read", new TableInfo.Column("has_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImUnreadRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImUnreadRecord = new HashSet<TableInfo.Index>(1);
        // The index name contains a space. It is compared exactly as written, matching the
        // backquoted name in createAllTables.
        _indicesImUnreadRecord.add(new TableInfo.Index("unique unread", true, Arrays.asList("session_id","message_id"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoImUnreadRecord = new TableInfo("im_unread_record", _columnsImUnreadRecord, _foreignKeysImUnreadRecord, _indicesImUnreadRecord);
        final TableInfo _existingImUnreadRecord = TableInfo.read(_db, "im_unread_record");
        if (!_infoImUnreadRecord.equals(_existingImUnreadRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "im_unread_record(game.hero.data.database.entity.im.DbImUnreadRecord).\n"
                  + " Expected:\n" + _infoImUnreadRecord + "\n"
                  + " Found:\n" + _existingImUnreadRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsImTopRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsImTopRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImTopRecord.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImTopRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImTopRecord = new HashSet<TableInfo.Index>(1);
        // The index named unique top must exist with this exact name and be unique on session_id.
        _indicesImTopRecord.add(new TableInfo.Index("unique top", true, Arrays.asList("session_id"), Arrays.asList("ASC")));
        final TableInfo _infoImTopRecord = new TableInfo("im_top_record", _columnsImTopRecord, _foreignKeysImTopRecord, _indicesImTopRecord);
        final TableInfo _existingImTopRecord = TableInfo.read(_db, "im_top_record");
        if (!_infoImTopRecord.equals(_existingImTopRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "im_top_record(game.hero.data.database.entity.im.DbImTopRecord).\n"
                  + " Expected:\n" + _infoImTopRecord + "\n"
                  + " Found:\n" + _existingImTopRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsImQuietRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsImQuietRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImQuietRecord.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImQuietRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImQuietRecord = new HashSet<TableInfo.Index>(1);
        // Same check as for im_top_record, on the index named unique quiet.
        _indicesImQuietRecord.add(new TableInfo.Index("unique quiet", true, Arrays.asList("session_id"), Arrays.asList("ASC")));
        final TableInfo _infoImQuietRecord = new TableInfo("im_quiet_record", _columnsImQuietRecord, _foreignKeysImQuietRecord, _indicesImQuietRecord);
        final TableInfo _existingImQuietRecord = TableInfo.read(_db, "im_quiet_record");
        if (!_infoImQuietRecord.equals(_existingImQuietRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "im_quiet_record(game.hero.data.database.entity.im.DbImQuietRecord).\n"
                  + " Expected:\n" + _infoImQuietRecord + "\n"
                  + " Found:\n" + _existingImQuietRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsImHideRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsImHideRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImHideRecord.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImHideRecord.put("hide_time", new TableInfo.Column("hide_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImHideRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImHideRecord = new HashSet<TableInfo.Index>(1);
        // A unique index on session_id alone gives at most one hide record per session.
        _indicesImHideRecord.add(new TableInfo.Index("index_im_hide_record_session_id", true, Arrays.asList("session_id"), Arrays.asList("ASC")));
        final TableInfo _infoImHideRecord = new TableInfo("im_hide_record", _columnsImHideRecord, _foreignKeysImHideRecord, _indicesImHideRecord);
        final TableInfo _existingImHideRecord = TableInfo.read(_db, "im_hide_record");
        if (!_infoImHideRecord.equals(_existingImHideRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "im_hide_record(game.hero.data.database.entity.im.DbImHideRecord).\n"
                  + " Expected:\n" + _infoImHideRecord + "\n"
                  + " Found:\n" + _existingImHideRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsImageUloadTask = new HashMap<String, TableInfo.Column>(11);
        _columnsImageUloadTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUloadTask.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUloadTask.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUloadTask.put("width", new TableInfo.Column("width", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUloadTask.put("height", new TableInfo.Column("height", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUloadTask.put("cur_size", new TableInfo.Column("cur_size", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // total_size is expected to default to "100", while cur_size, width, height and source
        // default to "0".
        _columnsImageUloadTask.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, "100", TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUloadTask.put("remote_host", new TableInfo.Column("remote_host", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUloadTask.put("remote_path", new TableInfo.Column("remote_path", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUloadTask.put("source", new TableInfo.Column("source", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsImageUloadTask.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageUloadTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageUloadTask = new HashSet<TableInfo.Index>(1);
        _indicesImageUloadTask.add(new TableInfo.Index("index_image_uload_task_md5", true, Arrays.asList("md5"), Arrays.asList("ASC")));
        final TableInfo _infoImageUloadTask = new TableInfo("image_uload_task", _columnsImageUloadTask, _foreignKeysImageUloadTask, _indicesImageUloadTask);
        final TableInfo _existingImageUloadTask = TableInfo.read(_db, "image_uload_task");
        if (!_infoImageUloadTask.equals(_existingImageUloadTask)) {
          return new RoomOpenHelper.ValidationResult(false, "image_uload_task(game.hero.data.database.entity.upload.image.DbImageUloadTask).\n"
                  + " Expected:\n" + _infoImageUloadTask + "\n"
                  + " Found:\n" + _existingImageUloadTask);
        }
        final HashMap<String, TableInfo.Column> _columnsImSession = new HashMap<String, TableInfo.Column>(5);
        // A TEXT key at position 1, with no autoincrement.
        _columnsImSession.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImSession.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImSession.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImSession.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImSession.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImSession = new HashSet<TableInfo.Index>(1);
        // false marks this index as non-unique, matching its CREATE INDEX, which has no UNIQUE.
        _indicesImSession.add(new TableInfo.Index("index_im_session_session_id_uid", false, Arrays.asList("session_id","uid"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoImSession = new TableInfo("im_session", _columnsImSession, _foreignKeysImSession, _indicesImSession);
        final TableInfo _existingImSession = TableInfo.read(_db, "im_session");
        if (!_infoImSession.equals(_existingImSession)) {
          return new RoomOpenHelper.ValidationResult(false, "im_session(game.hero.data.database.entity.im.DbImSessionInfo).\n"
                  + " Expected:\n" + _infoImSession + "\n"
                  + " Found:\n" + _existingImSession);
        }
        final HashMap<String, TableInfo.Column> _columnsImMessage = new HashMap<String, TableInfo.Column>(11);
        _columnsImMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("client_msg_id", new TableInfo.Column("client_msg_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("msg_type", new TableInfo.Column("msg_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("from_uid", new TableInfo.Column("from_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImMessage.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImMessage = new HashSet<TableInfo.Index>(1);
        // All eight columns are expected in ascending order and in exactly the sequence used by
        // the CREATE INDEX statement.
        _indicesImMessage.add(new TableInfo.Index("index_im_message_session_id_msg_id_uid_time_client_msg_id_msg_type_from_uid_sequence", false, Arrays.asList("session_id","msg_id","uid","time","client_msg_id","msg_type","from_uid","sequence"), Arrays.asList("ASC","ASC","ASC","ASC","ASC","ASC","ASC","ASC")));
        final TableInfo _infoImMessage = new TableInfo("im_message", _columnsImMessage, _foreignKeysImMessage, _indicesImMessage);
        final TableInfo _existingImMessage = TableInfo.read(_db, "im_message");
        if (!_infoImMessage.equals(_existingImMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "im_message(game.hero.data.database.entity.im.DbImMessageInfo).\n"
                  + " Expected:\n" + _infoImMessage + "\n"
                  + " Found:\n" + _existingImMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsUloadTaskInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsUloadTaskInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskInfo.put("remote_path", new TableInfo.Column("remote_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskInfo.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskInfo.put("cur_size", new TableInfo.Column("cur_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskInfo.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskInfo.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskInfo.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskInfo.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskInfo.put("uload_type", new TableInfo.Column("uload_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskInfo.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskInfo.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUloadTaskInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUloadTaskInfo = new HashSet<TableInfo.Index>(1);
        // A unique index on md5 alone is expected.
        _indicesUloadTaskInfo.add(new TableInfo.Index("index_uload_task_info_md5", true, Arrays.asList("md5"), Arrays.asList("ASC")));
        final TableInfo _infoUloadTaskInfo = new TableInfo("uload_task_info", _columnsUloadTaskInfo, _foreignKeysUloadTaskInfo, _indicesUloadTaskInfo);
        final TableInfo _existingUloadTaskInfo = TableInfo.read(_db, "uload_task_info");
        if (!_infoUloadTaskInfo.equals(_existingUloadTaskInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "uload_task_info(game.hero.data.database.entity.upload.file.DbUloadTaskInfo).\n"
                  + " Expected:\n" + _infoUloadTaskInfo + "\n"
                  + " Found:\n" + _existingUloadTaskInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsUloadTaskSplit = new HashMap<String, TableInfo.Column>(8);
        _columnsUloadTaskSplit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskSplit.put("origin_md5", new TableInfo.Column("origin_md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskSplit.put("uload_type", new TableInfo.Column("uload_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskSplit.put("remote_path", new TableInfo.Column("remote_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskSplit.put("split_path", new TableInfo.Column("split_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskSplit.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskSplit.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUloadTaskSplit.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUloadTaskSplit = new HashSet<TableInfo.ForeignKey>(0);
        // Two indexes are expected here, one unique and one not. Both must be present for the
        // table to pass.
        final HashSet<TableInfo.Index> _indicesUloadTaskSplit = new HashSet<TableInfo.Index>(2);
        _indicesUloadTaskSplit.add(new TableInfo.Index("index_uload_task_split_split_path", true, Arrays.asList("split_path"), Arrays.asList("ASC")));
        // origin_md5 may repeat, so this index is registered as non-unique.
        _indicesUloadTaskSplit.add(new TableInfo.Index("index_uload_task_split_origin_md5", false, Arrays.asList("origin_md5"), Arrays.asList("ASC")));
        final TableInfo _infoUloadTaskSplit = new TableInfo("uload_task_split", _columnsUloadTaskSplit, _foreignKeysUloadTaskSplit, _indicesUloadTaskSplit);
        final TableInfo _existingUloadTaskSplit = TableInfo.read(_db, "uload_task_split");
        if (!_infoUloadTaskSplit.equals(_existingUloadTaskSplit)) {
          return new RoomOpenHelper.ValidationResult(false, "uload_task_split(game.hero.data.database.entity.upload.file.DbUloadTaskSplit).\n"
                  + " Expected:\n" + _infoUloadTaskSplit + "\n"
                  + " Found:\n" + _existingUloadTaskSplit);
        }
        // Reached only when all 17 tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "513e8bf052c35958652efa43367ec92b", "e8dc573c3da5a04a3de3ac7f210ad0ac");
    // Passes the file name from the builder's configuration and the RoomOpenHelper callback to the
    // factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, and the helper it returns is what
    // RoomDatabase opens connections through.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the single StubDaoThree, a QuietRecordDao bound to this database. It is created on the
   * first call.
   */
  @Override
  public StubDaoThree getHistoryDao() {
    if (dloadGroupDao != null) {
      return dloadGroupDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that racing first calls share one instance.
        if(dloadGroupDao == null) {
          dloadGroupDao = new QuietRecordDao(this);
        }
        return dloadGroupDao;
      }
    }
  }

  /**
   * Returns the single StubDaoFour, a TopRecordDao bound to this database. It is cached after the
   * first call.
   */
  @Override
  public StubDaoFour getSettingsDao() {
    if (localAppDao != null) {
      return localAppDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that only one TopRecordDao is ever stored in the field.
        if(localAppDao == null) {
          localAppDao = new TopRecordDao(this);
        }
        return localAppDao;
      }
    }
  }

  /**
   * Returns the single StubDaoFive, an UnreadRecordDao bound to this database. It is created
   * lazily like the other getters.
   */
  @Override
  public StubDaoFive getProgressDao() {
    if (imDao != null) {
      return imDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that racing first calls end with one UnreadRecordDao.
        if(imDao == null) {
          imDao = new UnreadRecordDao(this);
        }
        return imDao;
      }
    }
  }

  /**
   * Returns the single LocalAppDao, a LocalAppInfoDaoImpl bound to this database. It is created on
   * the first call and cached in uloadTaskDao.
   */
  @Override
  public LocalAppDao getStatsDao() {
    if (uloadTaskDao != null) {
      return uloadTaskDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that racing callers share one instance.
        if(uloadTaskDao == null) {
          uloadTaskDao = new LocalAppInfoDaoImpl(this);
        }
        return uloadTaskDao;
      }
    }
  }

  /**
   * Returns an empty list, so no automatic migrations are registered for this schema. Any version
   * change relies on migrations given to the builder.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Returns an empty set, so the builder does not have to be given any auto-migration spec
   * instances.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs. When the
   * database is initialised, Room checks that every listed converter class was supplied to the
   * builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from a static method on the implementing class. A converter added to that
    // method's list is picked up here without changing this map.
    _typeConvertersMap.put(DownloadDao.class, DownloadDao2.emptyClasses());
    _typeConvertersMap.put(LocalAppDao.class, LocalAppInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StubDaoFive.class, UnreadRecordDao.getRequiredConverters());
    _typeConvertersMap.put(StubDaoFour.class, TopRecordDao.getRequiredConverters());
    _typeConvertersMap.put(StubDaoThree.class, QuietRecordDao.getRequiredConverters());
    _typeConvertersMap.put(StubDaoTwo.class, HideRecordDao.getRequiredConverters());
    _typeConvertersMap.put(UpdateTaskDao.class, UpdateTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StubDao.class, MessageSessionDao.getRequiredConverters());
    _typeConvertersMap.put(UploadDao.class, UploadTaskDao.createEmptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns the single UploadDao, an UploadTaskDao bound to this database. It is created on the
   * first call.
   */
  @Override
  public UploadDao getCacheDao() {
    if (imageUloadDao != null) {
      return imageUloadDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that only one UploadTaskDao is built.
        if(imageUloadDao == null) {
          imageUloadDao = new UploadTaskDao(this);
        }
        return imageUloadDao;
      }
    }
  }

  /**
   * Returns the single UpdateTaskDao, an UpdateTaskDao_Impl bound to this database. It is created
   * on the first call and then reused.
   */
  @Override
  public UpdateTaskDao getInventoryDao() {
    if (updateTaskDao != null) {
      return updateTaskDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that concurrent first calls get the same instance.
        if(updateTaskDao == null) {
          updateTaskDao = new UpdateTaskDao_Impl(this);
        }
        return updateTaskDao;
      }
    }
  }
}
