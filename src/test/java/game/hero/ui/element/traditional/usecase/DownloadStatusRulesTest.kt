/*
 * Plain JVM tests of ObserveDloadUseCase.resolveStatus for apk 1 and package a.b against server
 * version code 5. Each case pairs an optional stored record with an optional installed package and
 * compares the InstallState that comes back. Record statuses are built from DownloadStatus through
 * ApkStatusMapper; only the queue case uses a TaskState directly.
 */
package game.hero.ui.element.traditional.usecase

import app.data.mapper.ApkStatusMapper
import app.download.InstallState
import app.download.LocalApkInfo
import app.download.TaskState
import app.download.db.DownloadStatus
import app.download5.DownloadGroupStatus
import game.hero.common.entity.value.apk.ApkId
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The status button's state: from the installed package and the stored download record of the
 * apk (server version 5), as the download observer works it out for every list and the detail.
 */
class DownloadStatusRulesTest {

    /**
     * An installed a.b with version code code and version name v<code>; every other field is
     * fixed.
     */
    private fun installed(code: Long) =
        LocalApkInfo("a.b", "A", 0, 0, code, "v$code", false, true, "", "", 0, "", 0, ApkId("1"), true, true)

    /**
     * A record for version code with the fixed values 30, 120 and 0.25, which reappear in the
     * Downloading, Paused and Failed states.
     */
    private fun record(code: Long, status: TaskState) = DownloadGroupStatus("1", "a.b", "A", code, "v$code", 30, 120, 0.25f, status)

    private fun resolve(record: DownloadGroupStatus?, local: LocalApkInfo?) =
        ObserveDloadUseCase.resolveStatus("1", "a.b", 5, record, local)

    @Test
    fun theInstalledVersionDecidesBetweenOpenUpdateAndDownload() {
        // A record that is still downloading the server's version stops mattering once that
        // version is installed.
        val downloading = ApkStatusMapper.convert(DownloadStatus.Downloading)
        // As new as the server's (or newer): open it, whatever a download record says.
        assertEquals(InstallState.Done.Launch("a.b"), resolve(record(5, downloading), installed(5)))
        assertEquals(InstallState.Done.Launch("a.b"), resolve(null, installed(6)))
        // Older: an update; a finished download of an older version than the server's counts for nothing.
        assertEquals(InstallState.InProgress.Downloadable("1", "a.b", 5, update = true),
            resolve(record(4, ApkStatusMapper.convert(DownloadStatus.Completed)), installed(4)))
        // With no record and nothing installed, the result is a plain download of version 5.
        assertEquals(InstallState.InProgress.Downloadable("1", "a.b", 5, update = false), resolve(null, null))
    }

    @Test
    fun theStoredDownloadStatusWalksTheButtonFromDownloadToInstall() {
        // Installed version 4 against a record for version 5, so the record's status decides the
        // state rather than the installed version.
        fun at(status: DownloadStatus) = resolve(record(5, ApkStatusMapper.convert(status)), installed(4))
        // Waiting and Downloading both give the same state, carrying the record's progress and its
        // two counts.
        assertEquals(InstallState.InProgress.Downloading("1", "a.b", 5, 0.25f, 30, 120), at(DownloadStatus.Waiting))
        assertEquals(InstallState.InProgress.Downloading("1", "a.b", 5, 0.25f, 30, 120), at(DownloadStatus.Downloading))
        assertEquals(InstallState.InProgress.Paused("1", "a.b", 5, 0.25f), at(DownloadStatus.Paused))
        assertEquals(InstallState.InProgress.Failed("1", "a.b", 5, 0.25f), at(DownloadStatus.Failed))
        assertEquals(InstallState.InProgress.Extracting("a.b", 5), at(DownloadStatus.Extracting))
        // Extracted is what an unpack that failed leaves (it is unpacked again on a click).
        assertEquals(InstallState.InProgress.ExtractFailed("1", "a.b", 5), at(DownloadStatus.Extracted))
        // A completed download of the server's version leads to Installing, with the record's name
        // A and version name v5.
        assertEquals(InstallState.InProgress.Installing("1", "A", "a.b", 5, "v5"), at(DownloadStatus.Completed))
        // The server's stocking queue for an apk it has no file of yet.
        assertEquals(InstallState.Queued.Waiting("1", true, 3), resolve(record(5, TaskState.ActiveState.Await(true, 3)), null))
    }
}
