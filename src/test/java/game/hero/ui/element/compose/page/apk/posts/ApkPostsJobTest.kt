package game.hero.ui.element.compose.page.apk.posts

import app.nav.ApkPostsNavigator
import app.nav.CommunityApkNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.ComposeScreen
import game.hero.ui.element.compose.page.community.apk.CommunityApkActivity
import game.hero.ui.holder.impl.apk.posts.ApkPostsArgs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.Post

/** J12: an apk's posts page and its community page list the posts the server holds for the apk. */
@RunWith(RobolectricTestRunner::class)
class ApkPostsJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    @Config(qualifiers = "h2000dp") // the lists open at their top; both posts in view
    fun theApksPostsAndCommunityListTheServersPosts() {
        // A post of another apk shows on neither page.
        server.db.posts["5009"] = Post("5009", "4", 2).apply { content = "Block Puzzle combos"; gameId = "1002"; audit = 2 }

        ApkPostsNavigator.open(ApkPostsArgs("1001"))
        val posts = ComposeScreen(Screens.startedActivity<ApkPostsActivity>())
        posts.waitForText("First clear of Sky Quest!")

        CommunityApkNavigator.open("1001")
        val community = ComposeScreen(Screens.startedActivity<CommunityApkActivity>())
        community.waitForText("First clear of Sky Quest!")
        community.waitForText("3 posts")
        assertFalse("Block Puzzle combos" in posts.texts() + community.texts())
    }
}
