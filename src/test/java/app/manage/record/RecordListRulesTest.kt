/*
 * Checks the record list states. togglePkg keeps the selected package names and a select-all flag
 * that is true only when every record is selected. Download records start as downloading and take
 * later statuses by id and package, and an update record offers a download of its new version.
 */
package app.manage.record

import apk.info.ApkInfoWithSize
import app.download.InstallState
import app.download5.DownloadGroupInfo
import app.soltabex.SoltaBexUS
import app.update.UpdateRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the download and update records that the record screens rest on. */
class RecordListRulesTest {

    /**
     * Each record's id is "id-" plus its package, which is the pair withStatus addresses.
     */
    private fun record(pkg: String) = DownloadGroupInfo("id-$pkg", "Label $pkg", "", pkg, "1.0", 1, 0, false)

    @Test
    fun selectAllFollowsTheSelectionOfEveryRecord() {
        val state = ManageDloadRecordUSListUS().buildFromList(listOf(record("a"), record("b")))
        val one = state.togglePkg("a")
        assertEquals(listOf("a"), one.selectPkgList)
        assertFalse(one.isSelectAll)
        val both = one.togglePkg("b")
        assertTrue(both.isSelectAll)
        // Deselecting one record drops select-all again.
        val again = both.togglePkg("a")
        assertEquals(listOf("b"), again.selectPkgList)
        assertFalse(again.isSelectAll)
    }

    @Test
    fun recordsTakeTheStatusTheDownloadReports() {
        val state = ManageDloadRecordUSListUS().buildFromList(listOf(record("a")))
        assertTrue(state.list.single().btnStatus is InstallState.InProgress.Downloading)
        val done = state.withStatus("id-a", "a", InstallState.Done.Launch("a"))
        assertEquals(InstallState.Done.Launch("a"), done.list.single().btnStatus)
    }

    @Test
    fun anUpdateRecordOffersTheUpdateOfItsNewVersion() {
        val apk = ApkInfoWithSize("7", "Seven", "", "com.seven", 5, "5.0", 1024)
        val state = SoltaBexUS().buildFromList(listOf(UpdateRecord(apk, localVersionCode = 3)))
        // The status carries the apk's id, package and version code 5, not the local 3, and is
        // marked as an update.
        assertEquals(InstallState.InProgress.Downloadable("7", "com.seven", 5, update = true), state.list.single().btnStatus)
    }
}
