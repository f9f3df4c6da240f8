/*
 * Declares the app's single Room database: the entity tables it stores, the converters that map
 * non-primitive columns, and one abstract accessor per DAO. Room generates the concrete subclass
 * at build time. KoinInitializer builds it as Game6B.db and exposes each accessor as a singleton
 * backed by that one database.
 */
package game.hero.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.upload.db.UploadTaskInfo
import app.upload.db.UploadTaskSplit
import app.upload.db.UploadType
import app.upload.db.UploadStatus
import app.upload.ImageUploadTask
import app.upload.ImageUploadConverter
import app.data.DownloadDao
import app.data.StubDao
import app.data.StubDaoTwo
import app.data.StubDaoThree
import app.data.StubDaoFour
import app.data.StubDaoFive
import app.data.LocalAppDao
import app.data.UploadDao
import app.data.UpdateTaskDao
import app.download.db.DownloadExtractResult
import app.download.db.DownloadGroupInfo
import app.download.db.DownloadPreviewInfo
import app.download.db.DownloadTaskInfo
import app.download.db.StatusConverter
import im.db.HideRecord
import im.db.MessageInfo
import im.db.QuietRecord
import im.db.SessionInfo
import im.db.TopRecord
import im.db.UnreadRecord
import app.localdb.LocalAppInfo
import app.update.db.UpdateTaskEntity
import app.status.TaskStatusConverter
import app.entity.ApkGroupEntity
import app.entity.ApkTaskEntity
import z8.DateConverter

/**
 * Changing any listed entity means raising version and supplying a migration, because the builder
 * in KoinInitializer adds none and Room refuses to open a database whose stored schema differs.
 * With exportSchema true, the schema is written to JSON at build time.
 */
@Database(
    entities = [
        ApkGroupEntity::class, ApkTaskEntity::class,
        LocalAppInfo::class,
        DownloadGroupInfo::class, DownloadPreviewInfo::class, DownloadTaskInfo::class,
        DownloadExtractResult::class,
        UpdateTaskEntity::class,
        UnreadRecord::class, TopRecord::class, QuietRecord::class, HideRecord::class,
        ImageUploadTask::class, SessionInfo::class, MessageInfo::class,
        UploadTaskInfo::class, UploadTaskSplit::class],
    version = 1,
    exportSchema = true)
/**
 * Converters declared here apply to every entity and DAO in this database.
 */
@TypeConverters(
    TaskStatusConverter::class, StatusConverter::class, ImageUploadConverter::class,
    UploadStatus.UploadStatusConverter::class, UploadType.UploadTypeConverter::class,
    DateConverter::class)
abstract class Game6BDB : RoomDatabase() {
    /**
     * Room implements each abstract DAO property; Koin binds it by the declared DAO type, not by
     * this property name.
     */
    abstract val accountDao: DownloadDao
    abstract val bookmarkDao: StubDao
    abstract val pageDao: StubDaoTwo
    abstract val historyDao: StubDaoThree
    abstract val settingsDao: StubDaoFour
    abstract val progressDao: StubDaoFive
    abstract val statsDao: LocalAppDao
    abstract val cacheDao: UploadDao
    abstract val inventoryDao: UpdateTaskDao
}
