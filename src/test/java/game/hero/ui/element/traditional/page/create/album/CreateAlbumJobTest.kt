/*
 * Drives the create-album page, opened through CreateAlbumNavigator, against a stub server with a
 * cached user token, and checks what ends up in server.db. Apks are picked in a select dialog
 * whose ViewPager2 has the apk list on its second page. Each add adds a row to the page, and a
 * row's minus button takes it off again. A cover is fed in by calling the picture selector's
 * result listener directly, once the selector activity has been started. Saving is checked three
 * ways: a titled album is stored under user "3", an untitled one only shows a toast, and an edit
 * of album "7001" changes it.
 */
package game.hero.ui.element.traditional.page.create.album

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import album.local.CreateAlbumLocalState
import app.download.LocalApkInfo
import app.nav.CreateAlbumNavigator
import com.airbnb.mvrx.Success
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import cyrira.CreateAlbumLocalApk
import cyrira.CreateAlbumStatus
import game.hero.common.entity.value.apk.ApkId
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.create.album.child.RvItemCreateAlbumChildApk
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An album is made on the create page, from its title and the apks the user picks. */
@RunWith(RobolectricTestRunner::class)
class CreateAlbumJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anAlbumWithATitleAndALikedApkIsStored() {
        val page = openCreatePage()
        page.viewBinding.etCreateAlbumTitle.setText("Weekend games")
        page.viewBinding.btnCreateAlbumSelect.performClick()
        val decor = page.requireActivity().window.decorView
        // Index 1 is the pager's second page, where the apk row is sought.
        waitFor { decor.find<ViewPager2>() }.currentItem = 1
        // The row is matched by its label, then the add button inside that row is tapped.
        waitFor { decor.find<RvItemCreateAlbumChildApk> { it.findViewById<TextView>(R.id.tvRvItemCreateAlbumLabel).text == "Sky Quest" } }
            .findViewById<View>(R.id.btnRvItemCreateAlbum).performClick()
        waitFor { decor.find<View> { it.id == R.id.btnDialogCreateAlbumSelectClose } }.performClick()
        // A cover picked in the picture selector is uploaded; once it is (the cover set, its progress gone), it goes with the album.
        val cover = File(page.requireContext().cacheDir, "cover.png").apply { server.db.png("/pick.png", 8, 8, 5); writeBytes(server.db.files.remove("/pick.png")!!) }
        Screens.runFor(Duration.ofSeconds(1)) // the selector takes no tap within 0.6 s of boot
        page.viewBinding.ivCreateAlbumCover.performClick()
        // Robolectric only records a started activity, not runs it, so this just waits for the
        // selector launch before its result is delivered by hand.
        waitFor { shadowOf(page.requireActivity().application).nextStartedActivity?.takeIf { it.component!!.className.endsWith("PictureSelectorSupporterActivity") } }
        // Calls the selector's result listener as the selector would on a choice, passing the
        // cover file as a PNG.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(cover.path, "image/png")))
        // Waits for the minus button to show and the upload label to hide, the two signs of a
        // finished upload; takeIf turns false into null so waitFor keeps polling.
        waitFor({ server.served }) { page.viewBinding.run { btnCreateAlbumCoverMinus.isVisible && !tvCreateAlbumUload.isVisible }.takeIf { it } }
        page.viewBinding.btnCreateAlbumSave.performClick()

        val album = waitFor({ server.served }) { server.db.albums.values.firstOrNull { it.title == "Weekend games" } }
        assertEquals("3", album.uid)
        // Only apk "1001" was picked.
        assertEquals(listOf("1001"), album.entries.map { it.gameId })
        // The cover's key names a file the stub received, which shows the upload reached the
        // server.
        assertTrue(server.db.files.containsKey(album.cover!!.key))
    }

    @Test
    fun anAlbumWithoutATitleIsRefused() {
        val page = openCreatePage()
        // Counted before the tap so the test can show that no album was added.
        val before = server.db.albums.size
        page.viewBinding.btnCreateAlbumSave.performClick()

        // Polls until a toast exists; Robolectric keeps the latest one shown.
        val toast = waitFor({ server.served }) { ShadowToast.getLatestToast() }
        assertEquals(page.getString(R.string.string_create_album_hint_title),
            ShadowToast.getTextOfLatestToast() ?: toast.view?.find<TextView>()?.text?.toString())
        assertEquals(false, server.served.contains("POST /v4/collection/create"))
        assertEquals(before, server.db.albums.size)
    }

    @Test
    fun editingAnAlbumChangesItOnTheServer() {
        CreateAlbumNavigator.open("7001")
        val page = Screens.started<CreateAlbumFragment>()
        // Album "7001" comes from the server, and the title field fills in only after that load,
        // so the edit waits for it.
        waitFor({ server.served }) { page.viewBinding.etCreateAlbumTitle.text.toString().takeIf { it == "My favourites" } }
        page.viewBinding.etCreateAlbumTitle.setText("All-time favourites")
        page.viewBinding.btnCreateAlbumSave.performClick()

        waitFor({ server.served }) { server.db.albums.getValue("7001").title.takeIf { it == "All-time favourites" } }
        // A title-only edit leaves the entries alone: both apks stay, in order.
        assertEquals(listOf("1001", "1002"), server.db.albums.getValue("7001").entries.map { it.gameId })
    }

    @Test
    fun anApkTakenOffTheListCanBePickedAgain() {
        val page = openCreatePage()
        page.viewBinding.etCreateAlbumTitle.setText("Weekend games")
        val decor = page.requireActivity().window.decorView
        // Two rounds: the first adds Sky Quest and takes it off again, the second adds it again,
        // so the saved album should hold it once.
        repeat(2) {
            page.viewBinding.btnCreateAlbumSelect.performClick()
            waitFor { decor.find<ViewPager2>() }.currentItem = 1
            waitFor { decor.find<RvItemCreateAlbumChildApk> { it.findViewById<TextView>(R.id.tvRvItemCreateAlbumLabel).text == "Sky Quest" } }
                .findViewById<View>(R.id.btnRvItemCreateAlbum).performClick()
            waitFor { decor.find<View> { it.id == R.id.btnDialogCreateAlbumSelectClose } }.performClick()
            val picked = waitFor { page.view?.find<RvItemCreateAlbumSelectApk>() }
            // The first time, the user takes it off the list again with its minus button.
            if (it == 0) {
                picked.findViewById<View>(R.id.btnRvItemCreateAlbumMinus).performClick()
                // The type is given explicitly because the lambda yields Boolean?; it polls until
                // no picked apk row remains.
                waitFor<Boolean> { (page.view?.find<RvItemCreateAlbumSelectApk>() == null).takeIf { it } }
            }
        }
        page.viewBinding.btnCreateAlbumSave.performClick()

        val album = waitFor({ server.served }) { server.db.albums.values.firstOrNull { it.title == "Weekend games" } }
        // One entry: the removed pick left nothing behind and the re-add did not double it.
        assertEquals(listOf("1001"), album.entries.map { it.gameId })
    }

    @Test
    fun aLocalSearchWithABracketFindsTheAppNamedSo() {
        val apps = listOf("Calc (Lite)", "Chess").map {
            // Only the package and label differ between the two apps; every other field is the
            // same.
            CreateAlbumLocalApk(LocalApkInfo("pkg.$it", it, 0L, 0L, 1L, "1.0", false, false, "", "", 0L, "", 0L, ApkId("0"), false, false), CreateAlbumStatus.Idle)
        }
        val state = CreateAlbumLocalState().setAsync(Success(apps))
        // setInput filters showList: "(lite" finds "Calc (Lite)" despite the bracket and the
        // different case.
        assertEquals(listOf("Calc (Lite)"), state.setInput("(lite").showList.map { it.apkInfo.label })
    }

    /**
     * A null id opens the page for a new album rather than an edit; Screens.started returns the
     * fragment the navigator launched.
     */
    private fun openCreatePage(): CreateAlbumFragment {
        CreateAlbumNavigator.open(null)
        return Screens.started()
    }
}
