/*
 * Opens the post and album pickers from their result contracts' intents, with a cached user token,
 * against a stub server. Each test checks the listed items, taps Select, and reads the result back
 * through the contract's parseResult. The result is taken from Robolectric's shadow of the
 * activity, because no calling activity exists to receive it. The third test needs no screen: it
 * builds the apk picker's local state directly and checks that its search filters the loaded list
 * ignoring case and treating a bracket as a plain character.
 */
package game.hero.ui.element.compose.page.select

import android.app.Activity
import com.airbnb.mvrx.Success
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.data.entity.select.apk.SelectApkInfo
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.ui.element.compose.page.select.album.SelectAlbumActivity
import game.hero.ui.element.compose.page.select.album.SelectAlbumContract
import game.hero.ui.element.compose.page.select.posts.SelectPostsActivity
import game.hero.ui.element.compose.page.select.posts.SelectPostsContract
import game.hero.ui.holder.impl.select.album.SelectAlbumArgs
import game.hero.ui.holder.impl.select.posts.SelectPostsArgs
import org.junit.After
import org.junit.Assert.assertEquals
import game.hero.test.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selectapk.local.SelectApkLocalUS

/** A picker lists what the server holds for the user and hands the chosen item back. */
@RunWith(RobolectricTestRunner::class)
class PickersTest {

    private val server = AppHost.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun thePostPickerListsTheUsersPostsAndReturnsTheChosenOne() {
        CacheMemoryStaticUtils.put("token", "token-user")
        // createIntent builds the same intent a caller's launch would use, so the activity starts
        // just as it would from the course editor.
        val intent = SelectPostsContract.createIntent(RuntimeEnvironment.getApplication(), SelectPostsArgs.CreateCourse(null))
        val activity = Screens.open(Robolectric.buildActivity(SelectPostsActivity::class.java, intent))
        val screen = ComposeScreen(activity)

        screen.waitForText("First clear of Sky Quest!")
        // Fails if any shown text even contains the phrase, not only an exact match, so no variant
        // of that item slipped in.
        assertEquals(false, screen.texts().any { it.contains("Beginner guide") })
        screen.click("Select")

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // parseResult turns the result intent back into the chosen post; "5001" must be the post
        // listed above.
        assertEquals("5001", SelectPostsContract.parseResult(result.resultCode, result.resultIntent)?.id)
        assertEquals(true, server.served.contains("GET /v4/select/postPageList"))
    }

    @Test
    fun theAlbumPickerListsTheUsersAlbumsAndReturnsTheChosenOne() {
        CacheMemoryStaticUtils.put("token", "token-user")
        val intent = SelectAlbumContract.createIntent(RuntimeEnvironment.getApplication(), SelectAlbumArgs.CreateCourse)
        val activity = Screens.open(Robolectric.buildActivity(SelectAlbumActivity::class.java, intent))
        val screen = ComposeScreen(activity)

        screen.waitForText("My favourites")
        assertEquals(false, screen.texts().any { it.contains("Tools") })
        screen.click("Select")

        val result = shadowOf(activity)
        assertEquals("7001", SelectAlbumContract.parseResult(result.resultCode, result.resultIntent)?.id)
    }

    @Test
    fun theApkPickersLocalSearchTakesABracketAsItIs() {
        // Each LocalApk gets the package "pkg." plus its label, for example "pkg.Chess"; the other
        // fields are the same for both.
        val apps = listOf("Calc (Lite)", "Chess").map { SelectApkInfo.LocalApk("pkg.$it", "", it, 0L, 1L, "") }
        // filterLoaded applies the search words to the loaded list: "(lite" matches "Calc (Lite)"
        // only if the bracket is taken literally and case is ignored.
        val state = SelectApkLocalUS(searchWords = "(lite").filterLoaded(Success(apps))
        assertEquals(listOf("Calc (Lite)"), state.list.map { it.label })
        // withSearchWords refilters with new words: "c (" matches the end of "Calc" followed by
        // the bracket, and "Chess" has no bracket.
        assertEquals(listOf("Calc (Lite)"), state.withSearchWords("c (").list.map { it.label })
    }
}
