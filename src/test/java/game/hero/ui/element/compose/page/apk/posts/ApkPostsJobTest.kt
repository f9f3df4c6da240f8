package game.hero.ui.element.compose.page.apk.posts

import android.app.Activity
import app.nav.ApkPostsNavigator
import app.nav.CommunityApkNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screen
import game.hero.ui.element.compose.page.community.apk.CommunityApkActivity
import game.hero.ui.holder.impl.apk.posts.ApkPostsArgs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J12: an apk's posts page lists the posts the server holds for the apk; its community page shows the apk's header. */
@RunWith(RobolectricTestRunner::class)
// The pages are laid out in large dp sizes; a tall screen keeps the first rows of the lists in view.
@Config(qualifiers = "w400dp-h3000dp")
class ApkPostsJobTest {

    private val server = AppHost.start()

    @After
    fun tearDown() = server.shutdown()

    private fun <A : Activity> started(type: Class<A>): A =
        Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

    @Test
    fun apkPostsListsTheServersPostsAndCommunityShowsItsHeader() {
        CacheMemoryStaticUtils.put("token", "token-user")
        // The apk's post the list shows first.
        val posts = listOf("First clear of Sky Quest!")

        ApkPostsNavigator.open(ApkPostsArgs("1001"))
        val apkPosts = started(ApkPostsActivity::class.java)
        val listed = Screen.waitFor { Screen.texts(apkPosts).containsAll(posts) }
        assertTrue("${Screen.texts(apkPosts)}", listed)

        CommunityApkNavigator.open("1001")
        val community = started(CommunityApkActivity::class.java)
        val shown = Screen.waitFor { Screen.texts(community).containsAll(listOf("Sky Quest", "3 posts")) }
        assertTrue("${Screen.texts(community)}", shown)
    }
}
