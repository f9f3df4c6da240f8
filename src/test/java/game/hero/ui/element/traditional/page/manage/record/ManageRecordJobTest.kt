package game.hero.ui.element.traditional.page.manage.record

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.download5.ApkFileInfo
import app.nav.ManageRecordNavigator
import app.pkg.store.PackageDao
import game.hero.lib.download.fetch.DownloadService
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.manage.record.download.ManageDloadRecordFragment
import game.hero.ui.element.traditional.page.manage.record.rv.BaseRvItemManageRecord
import game.hero.ui.holder.impl.manage.record.ManageRecordArgs
import org.junit.After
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
 * J9: a download the status button stored runs to its end and shows in the download records;
 * selecting it in edit mode and deleting it removes the record and its file.
 */
@RunWith(RobolectricTestRunner::class)
class ManageRecordJobTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val server = AppHost.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aFinishedDownloadIsListedAndDeletingItRemovesItsFile() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // What ApkBtnStatusViewModel.saveDownloadInfo stores when an apk's download starts.
        GlobalContext.get().get<PackageDao>().insertPackageInfo(
            "1001", "Sky Quest", "", "com.example.skyquest", 2L, "1.1",
            listOf(ApkFileInfo(true, "${server.url}/release/app-1.apk", 0L))
        )
        Robolectric.buildService(DownloadService::class.java, waitFor({ "no service" }) { shadowOf(app).nextStartedService }).create().startCommand(0, 1)
        val file = File(app.getExternalFilesDir(null), "download/1001/com.example.skyquest/app-1.apk")
        val size = server.db.files.getValue("/release/app-1.apk").size.toLong()
        waitFor({ server.served }) { file.takeIf { it.length() == size } }

        ManageRecordNavigator.open(ManageRecordArgs.Dload)
        val records = Screens.started<ManageRecordFragment>()
        val list = waitFor { records.childFragmentManager.fragments.filterIsInstance<ManageDloadRecordFragment>().firstOrNull() }
        waitFor({ "not listed" }) { list.view?.find<TextView> { it.text.toString() == "Sky Quest" } }
        records.viewBinding.btnManageRecordEdit.performClick()
        waitFor({ "no edit mode" }) { list.view?.find<BaseRvItemManageRecord<*>> { it.findViewById<View>(R.id.ivRvItemManageRecordSelect).isShown } }.performClick()
        list.requireView().findViewById<View>(R.id.btnManageRecordListEditDelete).performClick()
        // The dialog is a popup window of its own; the record goes once its closing animation has run.
        waitFor({ "no dialog" }) { shadowOf(app).latestPopupWindow?.contentView?.find<View> { it.id == R.id.btnDialogManageRecordDeleteConfirm } }.performClick()

        waitFor({ "still listed" }) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); list.view?.find<TextView> { it.text.toString() == "Sky Quest" }.let { if (it == null) true else null } }
        waitFor({ "file left: $file" }) { (!file.exists()).takeIf { it } }
    }
}
