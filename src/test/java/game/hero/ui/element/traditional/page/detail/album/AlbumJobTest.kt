/*
 * Drives the album screens under Robolectric against a local server started by AppHost. The field
 * initializer starts that server per test and caches a user token. Each test opens a screen
 * through a navigator or activity starter and takes the fragment from Screens.started. It then
 * polls with waitFor, passing server.served when a step waits on a request, and asserts on views
 * or on the server's db. The last test checks BottomCurveTransformation on bitmaps alone.
 */
package game.hero.ui.element.traditional.page.detail.album

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.device.AppConfig
import app.nav.AlbumDetailNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.album.insert.RvItemSolleRo
import game.hero.ui.element.traditional.page.album.insert.SolleRoActivity
import game.hero.ui.element.traditional.page.album.insert.SolleRoFrag
import game.hero.ui.element.traditional.page.detail.apk.player.IxreRixPlayerFrag
import game.hero.ui.element.traditional.page.posts.album.list.ZallaViaListFragment
import game.hero.ui.holder.impl.album.insert.SolleRoArgs
import image.transform.BottomCurveTransformation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** An album's detail lists its apks and opens its posts, where a new post joins; its owner deletes it; an apk is added to an album. */
@RunWith(RobolectricTestRunner::class)
class AlbumJobTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server and has the token in
     * the memory cache before any screen opens.
     */
    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    /**
     * Shutting down after each test keeps one test's server and data from reaching the next.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theDetailShowsItsApksAndAPostJoinsItsPostList() {
        // Album 7001 opens with the title "My favourites", which the test later expects in the
        // title view.
        AlbumDetailNavigator.openAlbum("7001", emptyList(), 2, "My favourites", null)
        val detail = Screens.started<AlbumDetailFragment>()
        // Waits until a row label shows an apk served for this album, which means the detail has
        // loaded.
        waitFor({ server.served }) { detail.view?.find<TextView> { it.id == R.id.tvRvItemAlbumDetailLabel && it.text.toString() == "Sky Quest" } }
        waitFor { detail.viewBinding.tvAlbumDetailTitle.text.toString().takeIf { it == "My favourites" } }
        // Alice has downloaded Sky Quest: its row opens the player page.
        detail.view!!.find<RvItemAlbumDetailApk> { it.viewBinding.tvRvItemAlbumDetailLabel.text.toString() == "Sky Quest" }!!.performClick()
        val player = Screens.started<IxreRixPlayerFrag>()
        waitFor({ server.served }) { player.viewBinding.tvIxreRixPlayerLabel.text.toString().takeIf { it == "Sky Quest" } }
        // The detail fragment is still usable after the player page started, so its post-count
        // button opens the album's posts.
        detail.viewBinding.btnAlbumDetailCountPost.performClick()

        val posts = Screens.started<ZallaViaListFragment>()
        waitFor({ server.served }) { posts.view?.find<TextView> { it.text.toString() == "Great list" } }
        // The create dialog is not in the fragment's view tree, so later lookups go through the
        // window's decor view.
        posts.requireView().findViewById<View>(R.id.bgZallaViaListCreate).performClick()
        val decor = posts.requireActivity().window.decorView
        // A blank post gets the too-little-text tip, one with a web link the banned-link tip; the dialog reopens on the draft.
        val toast = { ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.find<TextView>()?.text?.toString() }
        // Each pair is an input and its expected tip. The spaces-only input expects the
        // minimum-text tip formatted with 1, and the text with a web link expects the banned-link
        // tip.
        listOf("   " to posts.getString(R.string.string_posts_reply_min_text_tip, 1),
            "See https://example.com" to posts.getString(R.string.string_common_contains_ban_url)).forEach { (text, tip) ->
            waitFor { decor.find<EditText> { it.id == R.id.etDialogZallaViaCreate && it.isShown } }.setText(text)
            decor.find<TextView> { it.id == R.id.btnZallaViaCreate }!!.performClick()
            waitFor { toast()?.takeIf { it == tip } }
            // Advances the main looper's clock one second before the next round, which again waits
            // for the edit field to be shown.
            Screens.runFor(Duration.ofSeconds(1))
        }
        waitFor { decor.find<EditText> { it.id == R.id.etDialogZallaViaCreate && it.isShown } }.setText("Every game here is worth a weekend")
        decor.find<TextView> { it.id == R.id.btnZallaViaCreate }!!.performClick()

        // waitFor returns the first non-null value the block yields, here the stored post with the
        // accepted text.
        val post = waitFor({ server.served }) { server.db.posts.values.firstOrNull { it.content == "Every game here is worth a weekend" } }
        assertEquals("7001", post.albumId)
        // Neither rejected draft was stored on the server.
        assertFalse(server.db.posts.values.any { it.content.isBlank() || it.content.contains("example.com") })
        waitFor { posts.view?.find<TextView> { it.text.toString() == "Every game here is worth a weekend" } }
    }

    @Test
    fun theOwnerDeletesTheAlbumFromItsMoreMenu() {
        // Sets the current user's id to 3 before opening the album. The test expects the delete
        // entry in the more menu, which it relies on this id matching the loaded album's owner to
        // show.
        AppConfig.setMineId("3")
        AlbumDetailNavigator.openAlbum("7001", emptyList(), 2, "My favourites", null)
        val detail = Screens.started<AlbumDetailFragment>()
        val decor = detail.requireActivity().window.decorView
        // The owner's menu follows the loaded detail, which names the album's owner.
        waitFor({ server.served }) { decor.find<TextView> { it.text.toString() == "Alice" } }
        detail.viewBinding.btnCommonTopBarMore.performClick()
        val delete = detail.getString(R.string.string_album_detail_delete_current)
        // Picks the delete entry from the more menu, then confirms the dialog with the platform's
        // OK button.
        waitFor { decor.find<TextView> { it.text.toString() == delete } }.performClick()
        waitFor { decor.find<TextView> { it.text.toString() == detail.getString(android.R.string.ok) } }.performClick()

        // Polls until the server marks album 7001 deleted.
        waitFor({ server.served }) { server.db.albums["7001"]!!.deleted.takeIf { it } }
        // The album still holds its two entries, so deleting sets the flag rather than clearing
        // entries.
        assertEquals(2, server.db.albums["7001"]!!.entries.size)
    }

    @Test
    fun anApkAddedFromTheAlbumPickerJoinsTheAlbum() {
        // Opens the album picker for apk 1003. Tapping the button on the "My favourites" row adds
        // the apk to album 7001.
        SolleRoActivity.start(SolleRoArgs("1003"))
        val page = Screens.started<SolleRoFrag>()
        waitFor({ server.served }) { page.view?.find<RvItemSolleRo> { it.viewBinding.tvRvItemSolleRoTitle.text.toString() == "My favourites" } }
            .viewBinding.btnRvItemSolleRo.performClick()

        waitFor({ server.served }) { server.db.albums["7001"]!!.entries.firstOrNull { it.gameId == "1003" } }
        // The new entry is appended after the two existing ones, keeping their order.
        assertEquals(listOf("1001", "1002", "1003"), server.db.albums["7001"]!!.entries.map { it.gameId })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCoverCurveTintsItsResultAndLeavesTheGivenBitmapAlone() {
        // A white source and a separate destination bitmap show whether the transformer draws into
        // the second one. NATIVE graphics mode makes Canvas drawing change real pixels. The
        // top-middle pixel must differ in the result but stay white in the source.
        val source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val result = BottomCurveTransformation().transformer.transform(source, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        assertNotEquals(Color.WHITE, result.getPixel(4, 0))
        assertEquals(Color.WHITE, source.getPixel(4, 0))
    }
}
