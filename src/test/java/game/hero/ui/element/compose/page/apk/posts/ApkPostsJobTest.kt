/*
 * Runs the apk posts page, the community page and the official detail against a stub server
 * started for each test. Each test seeds posts into server.db and asserts on text read from the
 * Compose screens. Every page is opened through its navigator, and the test waits for text that
 * comes from the server before acting on it. Nodes without text, such as the publish button and
 * the pager, are found by walking the semantics tree from the decor view's ViewRootForTest. The
 * token put into CacheMemoryStaticUtils when the server starts decides which user the requests run
 * as.
 */
package game.hero.ui.element.compose.page.apk.posts

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.nav.ApkPostsNavigator
import app.nav.CommunityApkNavigator
import app.nav.IxreRixNavigator
import com.airbnb.mvrx.Mavericks
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.test.ComposeScreen
import game.hero.ui.element.compose.page.community.apk.CommunityApkActivity
import game.hero.ui.element.compose.page.create.course.CreateCourseActivity
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.create.posts.CreatePostsActivity
import game.hero.ui.holder.impl.apk.posts.ApkPostsArgs
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Post

/** An apk's posts page and its community page (opened from the apk's detail) list the posts the server holds for the apk; the community opens the detail and writes a post or a course for the apk. */
@RunWith(RobolectricTestRunner::class)
class ApkPostsJobTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, and
     * tearDown shuts it down afterwards.
     */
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

        // The apk's detail opens its community, whose header opens the detail again and whose publish dialog writes a post or a course for the apk.
        IxreRixNavigator.openDetail("1001")
        // The detail's Community entry is tapped only once its text has appeared. Tapping it must
        // start CommunityApkActivity.
        ComposeScreen(Screens.startedActivity<OfficialIxreRixActivity>()).apply { waitForText("Community") }.click("Community")
        val activity = Screens.startedActivity<CommunityApkActivity>()
        val community = ComposeScreen(activity)
        community.waitForText("First clear of Sky Quest!")
        community.waitForText("3 posts")
        // The texts of both pages are joined, so one check covers the post of the other apk seeded
        // above.
        assertFalse("Block Puzzle combos" in posts.texts() + community.texts())
        community.click("Sky Quest")
        Screens.startedActivity<OfficialIxreRixActivity>()
        // The publish button: the clickable picture (no text) at the page's bottom end.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val root = activity.window.decorView.find<View> { it is ViewRootForTest } as ViewRootForTest
        // Every clickable node without text is a candidate. The one with the largest bottom plus
        // right, which is the one nearest the bottom-right corner, is taken. Its OnClick action is
        // kept so it can be called once for each dialog row.
        val publish = root.semanticsOwner.rootSemanticsNode.all().filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
            .maxBy { it.boundsInRoot.bottom + it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!
        // Each row id is paired with the activity class its tap is expected to start. publish is
        // called again on each pass, so the dialog is shown for that row.
        for ((row, page) in listOf(R.id.btnDialogCommunityApkPubPosts to CreatePostsActivity::class, R.id.btnDialogCommunityApkPubCourse to CreateCourseActivity::class)) {
            publish()
            // isShown leaves out rows that exist in the tree but are not on screen, so the wait
            // ends only once the dialog is visible.
            val button = waitFor { activity.window.decorView.find<View> { it.id == row && it.isShown } }
            // The dialog is drawn on a background of its own, not as bare rows over the dimmed page.
            assertNotNull((button.parent as View).background)
            button.performClick()
            // The tap starts the page for a result. The intent is read from Robolectric's record
            // of activities started for result, not from a running activity.
            val intent = waitFor { shadowOf(activity).nextStartedActivityForResult }.intent
            assertEquals(page.java.name, intent.component!!.className)
            // The apk id travels in the Mavericks argument extra as a CreatePostsArgs.ApkInfo.
            assertEquals("1001", intent.getParcelableExtra<CreatePostsArgs.ApkInfo>(Mavericks.KEY_ARG)!!.info.apkId)
        }
    }

    @Test
    @Config(qualifiers = "h2000dp") // the list opens at its top; its posts in view
    fun afterASwipeTheFirstTabOpensTheFirstPageAgain() {
        ApkPostsNavigator.open(ApkPostsArgs("1001"))
        val activity = Screens.startedActivity<ApkPostsActivity>()
        val screen = ComposeScreen(activity)
        screen.waitForText("First clear of Sky Quest!")
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val root = activity.window.decorView.find<View> { it is ViewRootForTest } as ViewRootForTest
        // The pager: the tallest node that scrolls sideways (the tab row scrolls sideways too).
        fun pager() = root.semanticsOwner.rootSemanticsNode.all().filter { SemanticsProperties.HorizontalScrollAxisRange in it.config }.maxBy { it.boundsInRoot.height }
        // The pager comes to rest on the second page, as a swipe leaves it; the All tab then brings the first page back.
        pager().config[SemanticsActions.ScrollToIndex].action!!(1)
        screen.waitFor("the second page") { pager().config[SemanticsProperties.HorizontalScrollAxisRange].value() > 0f }
        screen.click("All")
        screen.waitFor("the first page") { pager().config[SemanticsProperties.HorizontalScrollAxisRange].value() == 0f }
    }

    @Test
    fun theCommunityLoadsWhenAFailedFirstLoadIsRetried() {
        val apk = server.db.apks["1001"]!!
        // With the apk marked deleted, the first community load shows the no-such-apk text.
        // Clearing the flag before the tap lets the retry succeed.
        apk.deleted = true
        CommunityApkNavigator.open("1001")
        val community = ComposeScreen(Screens.startedActivity<CommunityApkActivity>())
        community.waitForText("no such apk")
        apk.deleted = false
        // The error text is matched as a substring of a shown text, and tapping that text is what
        // starts the retry.
        community.click(community.texts().first { "no such apk" in it })
        community.waitForText("3 posts")
    }
}
