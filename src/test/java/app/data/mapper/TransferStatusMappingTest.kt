/*
 * Checks the converters that store download and upload states in the database, and the mappers
 * that turn them into the TaskState and UloadStatus the app acts on. Stored values read back as
 * the very same objects. Unknown stored values fall back to one fixed state: Idle for downloads
 * and FailedStatus for uploads. The mapped states carry the flags and codes that decide whether
 * pause or resume is offered.
 */
package app.data.mapper

import app.download.TaskState
import app.download.db.DownloadStatus
import app.download.db.StatusConverter
import app.update.db.UpdateTaskEntity
import app.upload.db.UploadStatus
import app.upload.db.UploadTaskInfo
import app.upload.db.UploadType
import app.upload.task.UloadType
import game.hero.data.entity.uload.UloadStatus
import mapper.LocalMediaTypeToDomainMapper
import mapper.MediaTypeToLocalMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * How stored download and upload states become the states the screens and jobs act on.
 */
class TransferStatusMappingTest {

    private val downloadStates = listOf(
        DownloadStatus.Idle, DownloadStatus.Waiting, DownloadStatus.Downloading, DownloadStatus.Failed,
        DownloadStatus.Paused, DownloadStatus.Extracting, DownloadStatus.Extracted, DownloadStatus.Completed,
    )

    @Test
    fun downloadStatusIsStoredAsItsCodeAndUnknownCodesReadAsIdle() {
        val converter = StatusConverter()
        downloadStates.forEach { assertSame(it, converter.fromCode(converter.toCode(it))) }
        // Codes are not consecutive: 1, 8 and 9 are unused, and Completed is 10.
        assertEquals(listOf(0, 2, 3, 4, 5, 6, 7, 10), downloadStates.map { converter.toCode(it) })
        // Those gaps, any other number and a null column all read as Idle, and writing null gives
        // Idle's code 0.
        listOf(1, 8, 9, 42, null).forEach { assertSame(DownloadStatus.Idle, converter.fromCode(it)) }
        assertEquals(0, converter.toCode(null))
    }

    @Test
    fun downloadStatusMapsToTaskStateThatOffersTheRightAction() {
        assertSame(TaskState.IdleState, ApkStatusMapper.convert(DownloadStatus.Idle))
        // running tasks can be paused, stopped ones resumed, finished ones neither
        listOf(DownloadStatus.Waiting, DownloadStatus.Downloading).map(ApkStatusMapper::convert).forEach {
            assertTrue(it is TaskState.OrderedState && it.caPause && !it.canResume)
        }
        listOf(DownloadStatus.Failed, DownloadStatus.Paused).map(ApkStatusMapper::convert).forEach {
            assertTrue(it is TaskState.OrderedState && it.canResume && !it.caPause)
        }
        listOf(DownloadStatus.Extracting, DownloadStatus.Extracted, DownloadStatus.Completed)
            .map(ApkStatusMapper::convert).forEach { assertTrue(it is TaskState.OrderedState && !it.canResume && !it.caPause) }
        // Eight states give eight distinct TaskStates, so no two stored states collapse into one.
        assertEquals(8, downloadStates.map(ApkStatusMapper::convert).toSet().size)
        // the app's own update task goes through the same mapping
        val update = DownloadItemMapper.convert(UpdateTaskEntity(1, 20L, "http://h/a.apk", "/p", "t", 5L, 10L, DownloadStatus.Paused))
        // The update task's Paused status maps exactly like a paused download, and its 5L arrives
        // as curSize.
        assertEquals(ApkStatusMapper.convert(DownloadStatus.Paused), update.status)
        assertEquals(5L, update.curSize)
    }

    @Test
    fun uploadStatusAndTypeSurviveTheDatabaseAndUnknownValuesFallBack() {
        val status = UploadStatus.UploadStatusConverter()
        listOf(UploadStatus.PendingStatus, UploadStatus.PreparingStatus, UploadStatus.RunningStatus,
            UploadStatus.PausedStatus, UploadStatus.CompletedStatus, UploadStatus.FailedStatus)
            .forEach { assertSame(it, status.fromValue(status.toValue(it))) }
        // An unknown value such as 33 reads as FailedStatus.
        assertSame(UploadStatus.FailedStatus, status.fromValue(33))
        val type = UploadType.UploadTypeConverter()
        // Types are stored as short strings, such as "img" for images. A string that matches no
        // type, like "gif", reads as NoneUploadType.
        assertEquals("img", type.toDbValue(UploadType.ImageUploadType))
        assertSame(UploadType.PatchUploadType, type.fromDbValue("patch"))
        assertSame(UploadType.NoneUploadType, type.fromDbValue("gif"))
        // stored and domain upload types map onto each other one to one
        listOf(UploadType.ImageUploadType, UploadType.ApkUploadType, UploadType.VideoUploadType,
            UploadType.PatchUploadType, UploadType.NoneUploadType).forEach {
            // The domain type keeps the same value and maps back to the identical stored object,
            // which makes the correspondence one to one.
            val domain: UloadType = LocalMediaTypeToDomainMapper.convert(it)
            assertEquals(it.value, domain.value)
            assertSame(it, MediaTypeToLocalMapper.convert(domain))
        }
    }

    @Test
    fun uploadTaskStatusKeepsItsCodeAndProgress() {
        fun task(status: UploadStatus) =
            UploadTaskInfo(1, "/r", "/f", 30, 120, "md5", 0, 0, UploadType.ApkUploadType, "h", 0, status)
        val running = UloadStatusMapper.convert(task(UploadStatus.RunningStatus))
        assertTrue(running is UloadStatus.Working)
        // 0.25 is 30 out of 120, the two counts in the task built above.
        assertEquals(0.25f, running.progress, 0.0001f)
        // the domain status keeps the stored code, so resume and pause offers stay the same
        listOf(UploadStatus.PreparingStatus, UploadStatus.RunningStatus, UploadStatus.PausedStatus,
            UploadStatus.CompletedStatus, UploadStatus.FailedStatus)
            .forEach { assertEquals(it.value, UloadStatusMapper.convert(task(it)).code) }
        // Pending is left out of the code check above but still maps to a Working status.
        assertTrue(UloadStatusMapper.convert(task(UploadStatus.PendingStatus)) is UloadStatus.Working)
        // Completed reports full progress, 1f, although the task's counts would give 0.25.
        assertEquals(1f, UloadStatusMapper.convert(task(UploadStatus.CompletedStatus)).progress)
    }
}
