/*
 * Covers the download records page and its update tab against the test server. The first test
 * stores a package row as an apk's download would, runs the resulting DownloadService by hand and
 * waits for the file's full size. It then opens the records, enters edit mode, selects the row and
 * confirms deletion in a popup whose file mark and buttons are checked on the way. The second test
 * installs an old version with a launcher activity and a signature, adds a newer server version
 * with the same signature hash, waits for the local app scan to list it and then reads the update
 * row.
 */
package game.hero.ui.element.traditional.page.manage.record

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.apk.LocalApkApi
import app.download5.ApkFileInfo
import app.nav.ManageRecordNavigator
import app.pkg.store.PackageDao
import app.repository.AppInfoUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.lib.download.fetch.DownloadService
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.manage.record.download.ManageDloadRecordFragment
import game.hero.ui.element.traditional.page.manage.record.rv.BaseRvItemManageRecord
import game.hero.ui.element.traditional.page.manage.record.rv.RvItemManageRecordUpdate
import game.hero.ui.holder.impl.manage.record.ManageRecordArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/**
 * A download the status button stored runs to its end and shows in the download records;
 * selecting it in edit mode and deleting it removes the record and its file. An installed app
 * with a newer version on the server shows in the update list.
 */
@RunWith(RobolectricTestRunner::class)
class ManageRecordJobTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * No token is cached here; the update test puts one in itself.
     */
    private val server = AppHost.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aFinishedDownloadIsListedAndDeletingItRemovesItsFile() {
        // The download goes under external files, which needs storage marked as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // What ApkBtnStatusViewModel.saveDownloadInfo stores when an apk's download starts.
        GlobalContext.get().get<PackageDao>().insertPackageInfo(
            "1001", "Sky Quest", "", "com.example.skyquest", 2L, "1.1",
            listOf(ApkFileInfo(true, "${server.url}/release/app-1.apk", 0L))
        )
        // Inserting the package led to a service start. The test builds that service from its
        // intent and runs one start command, which performs the download.
        Robolectric.buildService(DownloadService::class.java, waitFor({ "no service" }) { shadowOf(app).nextStartedService }).create().startCommand(0, 1)
        val file = File(app.getExternalFilesDir(null), "download/1001/com.example.skyquest/app-1.apk")
        val size = server.db.files.getValue("/release/app-1.apk").size.toLong()
        // The download is done when the file's length equals the size of the server's bytes for
        // that path.
        waitFor({ server.served }) { file.takeIf { it.length() == size } }

        ManageRecordNavigator.open(ManageRecordArgs.Dload)
        val records = Screens.started<ManageRecordFragment>()
        // The download list is a child fragment of the records page.
        val list = waitFor { records.childFragmentManager.fragments.filterIsInstance<ManageDloadRecordFragment>().firstOrNull() }
        waitFor({ "not listed" }) { list.view?.find<TextView> { it.text.toString() == "Sky Quest" } }
        records.viewBinding.btnManageRecordEdit.performClick()
        // In edit mode each row shows its select mark, and tapping the row selects it.
        waitFor({ "no edit mode" }) { list.view?.find<BaseRvItemManageRecord<*>> { it.findViewById<View>(R.id.ivRvItemManageRecordSelect).isShown } }.performClick()
        list.requireView().findViewById<View>(R.id.btnManageRecordListEditDelete).performClick()
        // The dialog is a popup window of its own; the record goes once its closing animation has run.
        val dialog = waitFor({ "no dialog" }) { shadowOf(app).latestPopupWindow?.contentView?.takeIf { it.findViewById<View>(R.id.btnDialogManageRecordDeleteConfirm) != null } }
        // The "also delete the file" mark shows, ticked, and a tap shows it unticked; Cancel and Delete look different.
        val mark = dialog.findViewById<ImageView>(R.id.ivDialogManageRecordDeleteFile)
        assertNotNull(mark.drawable)
        // constantState compares the drawable's source rather than the instance, so a swapped
        // image counts as different.
        val ticked = mark.drawable.constantState
        mark.performClick()
        assertNotEquals(ticked, mark.drawable?.constantState)
        // A second tap restores the tick, so the deletion below also removes the file.
        mark.performClick()
        val cancel = dialog.findViewById<View>(R.id.btnDialogManageRecordDeleteCancel).background as ColorDrawable
        val delete = dialog.findViewById<View>(R.id.btnDialogManageRecordDeleteConfirm)
        // Cancel and Delete must have different background colors.
        assertNotEquals(cancel.color, (delete.background as ColorDrawable).color)
        delete.performClick()

        // Each poll runs 50 ms of looper time so the dialog's closing animation can finish. The
        // let turns "not found" into true, which ends the wait.
        waitFor({ "still listed" }) { Screens.runFor(Duration.ofMillis(50)); list.view?.find<TextView> { it.text.toString() == "Sky Quest" }.let { if (it == null) true else null } }
        // The file is gone because the delete-file mark was left ticked.
        waitFor({ "file left: $file" }) { (!file.exists()).takeIf { it } }
    }

    @Test
    fun anInstalledAppWithANewerVersionOnTheServerIsInTheUpdateList() {
        CacheMemoryStaticUtils.put("token", "token-user")
        // Sky Quest 1.0 is installed; the server gets its version 1.2, signed with the same key.
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.example.skyquest"; versionName = "1.0"; longVersionCode = 1L
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.skyquest"; nonLocalizedLabel = "Sky Quest"; publicSourceDir = "${app.cacheDir}/skyquest.apk"
            }
            // The signature is set through the shadow SigningInfo. The server version below gets
            // the hash AppInfoUtils computes for this installed package.
            signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("30820001"))) }
        })
        val main = ComponentName("com.example.skyquest", "com.example.skyquest.Main")
        pm.addActivityIfNotPresent(main)
        // Registers a launcher activity for the package, as a normally installed app has.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Adds version code 3, named 1.2, to apk 1001 with the installed package's signature hash.
        server.db.addVersion(server.db.apk("1001"), 3L, "1.2", AppInfoUtils.getSha256Signature("com.example.skyquest"))
        // Each screen's resume scans the installed apps (BaseActivity's LocalApkViewModel); this one ran on an earlier screen.
        val local = GlobalContext.get().get<LocalApkApi>().also { it.setShowSystemApk(false) }
        // Polls the scan on the IO dispatcher until it lists the package.
        waitFor { runBlocking(Dispatchers.IO) { local.getAllApkInfos() }.firstOrNull { it.pkgName == "com.example.skyquest" } }

        ManageRecordNavigator.open(ManageRecordArgs.Dload)
        val records = Screens.started<ManageRecordFragment>()
        // Switches the records page to its update tab.
        records.viewBinding.btnManageRecordTabUpdate.performClick()
        val row = waitFor({ server.served }) { records.view?.find<RvItemManageRecordUpdate> { it.findViewById<TextView>(R.id.tvRvItemManageRecordLabel).text == "Sky Quest" } }
        // The status reads installed code to server code, 1->3, and the parenthesised part after
        // it is cut off.
        assertEquals("1->3", row.findViewById<TextView>(R.id.tvRvItemManageRecordStatus).text.toString().substringBefore('('))
        // Exactly one app has an update.
        assertEquals("1", records.viewBinding.tvManageRecordUpdateCount.text.toString())
    }
}
