/*
 * Runs the patch flow end to end against the test server. The download test installs the target
 * game both in the shadow package manager and in the local app table, opens the package's Compose
 * patch list and taps a patch. From the detail it runs the download service by hand, because
 * Robolectric only records started services. It then waits for the unpacked text file and compares
 * the zip's bytes with the server's copy. The upload tests feed a zip back through the document
 * picker's result, wait on the upload row's status or size texts, and then check what the server
 * stored and lists.
 */
package game.hero.ui.element.traditional.page.detail.patch

import android.app.Activity
import app.data.LocalAppDao
import app.localdb.LocalAppInfo
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.nav.PatchListNavigator
import app.nav.UloadPatchNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.PathUtils
import game.hero.lib.download.fetch.DownloadService
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.patch.uload.UloadPatchFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * A package's patch list shows the server's patches; the one opened shows its detail, and its
 * Continue button downloads the patch into the app's data folder and unpacks it there. A zip picked on the
 * upload page goes up to the file host, and Continue publishes the patch into that list.
 */
@RunWith(RobolectricTestRunner::class)
class PatchJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aListedPatchOpensItsDetailAndDownloads() {
        // The game the patch is for is installed (the detail offers Continue only then).
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply {
            // The version name 1.1 and code 2 match the local app row written below.
            packageName = "com.example.skyquest"; versionName = "1.1"; longVersionCode = 2L
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.example.skyquest" }
        })
        // The DAO write runs on a separate thread and is joined, so the row exists before the
        // patch list opens.
        thread { GlobalContext.get().get<LocalAppDao>().replaceLocalApps(listOf("com.example.skyquest"), listOf(LocalAppInfo(
            "com.example.skyquest", "Sky Quest", 1L, 1L, 2L, "1.1", false, true, "", "", 0L, "", 0L, "", false, false))) }.join()
        PatchListNavigator.openPkg("com.example.skyquest", "")
        // The patch list is a Compose screen, so it is read through ComposeScreen rather than
        // through views.
        val screen = ComposeScreen(Screens.startedActivity<Activity>())
        screen.waitForText("English patch")
        screen.click("English patch")

        val detail = Screens.started<PatchDetailFrag>()
        assertEquals("English patch", detail.viewBinding.tvPatchDetailTitle.text.toString())
        assertEquals("Translates the menus", detail.viewBinding.tvPatchDetailDesc.text.toString())

        // Waits until Continue is actually shown, not merely present in the layout.
        val button = Screens.waitFor({ server.served }) { detail.viewBinding.btnPatchDetailContinue.takeIf { it.isShown } }
        button.performClick()
        val app = RuntimeEnvironment.getApplication()
        // The click only records a service start in the shadow application, and its intent is
        // taken from there.
        val start = Screens.waitFor { shadowOf(app).nextStartedService }
        // Builds DownloadService from that intent and runs one start command. This is what
        // performs the download here.
        Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
        // The expected zip path inside the internal app data folder. The unpacked files land in
        // the same folder.
        val zip = File(PathUtils.getInternalAppDataPath(), "patch/patch/skyquest-en.zip")
        val bytes = server.db.files["/patch/skyquest-en.zip"]!!
        // Waits for patch.txt anywhere under the zip's folder. The folder listing is what a
        // timeout reports.
        Screens.waitFor({ zip.parentFile?.walk()?.toList() }) { zip.parentFile?.walk()?.firstOrNull { it.name == "patch.txt" } }
        // The zip on disk must match the server's bytes exactly.
        assertTrue(zip.readBytes().contentEquals(bytes))
        assertEquals("English text for Sky Quest", zip.parentFile!!.walk().first { it.name == "patch.txt" }.readText())
    }

    @Test
    fun anUploadedPatchIsPublishedAndListed() {
        UloadPatchNavigator.open()
        val upload = Screens.started<UloadPatchFrag>()
        val activity = upload.requireActivity()
        // Typed one after the other, each field keeps its text.
        upload.viewBinding.etPatchUloadTitle.setText("French patch")
        upload.viewBinding.etPatchUloadPkg.setText("com.example.skyquest")
        upload.viewBinding.btnPatchUloadSelect.performClick()
        // The select button starts a document picker for a result. The shadow records that start,
        // so a result can be fed back to it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        // The zip holds a single text entry under the package's obb path, built with
        // server.db.zip.
        val zip = File(activity.cacheDir, "fr.zip").apply { writeBytes(server.db.zip("Android/obb/com.example.skyquest/fr.txt", "Texte")) }
        // Returns the cached zip's file Uri as the picker's result, just as a user's pick would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        val uploaded = activity.getString(R.string.string_common_uload_success)
        val status = { upload.view?.find<TextView> { it.id == R.id.tvRvItemPatchUloadZipStatus }?.text.toString() }
        // The upload row's status must read the upload-success string before Continue is tapped.
        // Both the served log and the current status are what a timeout reports.
        Screens.waitFor({ "${server.served}, status ${status()}" }) { status().takeIf { it == uploaded } }
        upload.viewBinding.btnPatchUloadContinue.performClick()

        val patch = Screens.waitFor({ server.served }) { server.db.patches.firstOrNull { it.title == "French patch" } }
        // The published patch has exactly one path. Its object_key names the stored file, whose
        // bytes must equal the picked zip.
        assertTrue(server.db.files[patch.paths.single()["object_key"]]!!.contentEquals(zip.readBytes()))
        PatchListNavigator.openPkg("com.example.skyquest", "")
        // Reopening the package's list must show the new patch among the server's patches.
        ComposeScreen(Screens.startedActivity<Activity>()).waitForText("French patch")
    }

    @Test
    fun aZipOverOnePartGoesUpInPartsThatAllCount() {
        UloadPatchNavigator.open()
        val upload = Screens.started<UloadPatchFrag>()
        val activity = upload.requireActivity()
        upload.viewBinding.btnPatchUloadSelect.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Random bytes do not compress, so the zip is over the 1 MiB part size and goes up in two parts.
        val zip = File(activity.cacheDir, "big.zip").apply { writeBytes(server.db.zip("Android/obb/com.example.skyquest/fr.txt", "Texte",
            "Android/obb/com.example.skyquest/fr.bin" to Random(1).nextBytes(1_200_000))) }
        // Only the picker's result is needed to start the upload: no title or package is typed in
        // this test.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        // Each finished part adds its size to the row's uploaded size, which reaches the zip's size once both are up.
        val size = { id: Int -> upload.view?.find<TextView> { it.id == id }?.text?.toString() }
        // Passes once the current size text equals the total size text, which happens only after
        // every part has been counted.
        Screens.waitFor({ "${server.served}, uploaded ${size(R.id.tvRvItemPatchUloadZipCurSize)}" }) {
            size(R.id.tvRvItemPatchUloadZipCurSize)?.takeIf { it == size(R.id.tvRvItemPatchUloadZipTotalSize) }
        }
    }
}
