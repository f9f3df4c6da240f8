/*
 * Tests the search and ordering rules of BranoRaListUS through withList, withSearchWords and list.
 * Each test uses items built by item, whose install and update times share one value and whose
 * status defaults to a finished, launchable install. Labels are compared in order, so the tests
 * fail on a change in ordering as well as in matching.
 */
package app.branoRa

import app.download.InstallState
import game.hero.data.entity.apk.simple.SimpleApkInfo8
import localupload.LocalUploadItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Personal tab's list of this device's apps: search and order. */
class LocalApkListRulesTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24L * 60 * 60 * 1000
    private val now = System.currentTimeMillis()

    private fun item(label: String, updated: Long, status: InstallState = InstallState.Done.Launch(label)) = LocalUploadItem(
        SimpleApkInfo8("", "pkg.$label", label, "", 1, "1.0", ""),
        installTime = updated, updateTime = updated,
        permission = LocalUploadItem.Permission(false, false, false, false, false),
        hasBanned = false, isChannel = false, btnStatus = status,
    )

    @Test
    fun searchMatchesTheLettersInOrderIgnoringCase() {
        val state = BranoRaListUS().withList(listOf(item("Sky Racer", now), item("Chess", now), item("Sea Ranger", now - day)))
        assertEquals(listOf("Sky Racer", "Sea Ranger"), state.withSearchWords("SR").list.map { it.apkInfo.label })
        // A blank search shows every app again.
        assertEquals(3, state.withSearchWords("SR").withSearchWords(" ").list.size)
    }

    @Test
    fun searchTakesBracketsAndPlusSignsAsTheyAre() {
        val state = BranoRaListUS().withList(listOf(item("Calc++ (Lite)", now), item("Chess", now)))
        assertEquals(listOf("Calc++ (Lite)"), state.withSearchWords("c++ (").list.map { it.apkInfo.label })
    }

    @Test
    fun recentAppsComeFirstAndUnfinishedUploadsLeadEachGroup() {
        // Uploading is two days old, yet it must lead, ahead of the newer Newest, because its
        // transfer is unfinished.
        val old = item("Old", now - 40 * day)
        val recent = item("Recent", now - day)
        val newest = item("Newest", now)
        val uploading = item("Uploading", now - 2 * day, InstallState.Interrupted.Transferring("pkg.Uploading", 0.5f, 1, 2))
        val list = BranoRaListUS().withList(listOf(old, recent, newest, uploading)).list
        assertEquals(listOf("Uploading", "Newest", "Recent", "Old"), list.map { it.apkInfo.label })
    }
}
