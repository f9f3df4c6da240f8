/*
 * Drives the post detail page against the stub server. Posts are opened through
 * PostsDetailNavigator, and the tests check both what is shown and what server.db and
 * server.served record. Compose parts are reached by text through ComposeScreen, or by walking the
 * semantics tree from the decor view's ViewRootForTest. The comment dialogs and the more menu are
 * classic views, found by id or by text under the decor view. Activities that a tap would start
 * are read from Robolectric's record, not run. The token in CacheMemoryStaticUtils decides which
 * user acts, and tests switch it before opening a page to act as another user.
 */
package game.hero.ui.element.compose.page.detail.posts

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.nav.PostsDetailNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity
import game.hero.ui.element.compose.page.others.WelteTecActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.detail.posts.item.RvItemPostsDetailMore
import game.hero.ui.element.traditional.page.watcher.image.ImageWatcherActivity
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.Comment
import stubs.server.Img

/**
 * A post opened through its navigator shows the server's post, its images and its comments; a
 * like, a comment, a reply and a comment with a picked image are stored there, an empty comment is not
 * sent; more comments load at the list's end; the owner or a manager hides, pins and deletes the post
 * from its menu.
 */
@RunWith(RobolectricTestRunner::class)
class PostsDetailJobTest {

    /**
     * Starts as token-user. Tests that act as another user put their own token before opening the
     * post.
     */
    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Opens the post through its navigator and returns the activity that Screens reports as
     * started, with its type taken from the return type.
     */
    private fun openPost(id: String): PostsDetailActivity {
        PostsDetailNavigator.open(PostsDetailArgs.Normal(id))
        return Screens.startedActivity()
    }

    /** The row of the post's more menu that shows [text], if the menu has it. */
    private fun menuRow(activity: PostsDetailActivity, text: Int): View? =
        activity.window.decorView.find<RvItemPostsDetailMore> { it.find<TextView> { t -> t.text == activity.getString(text) } != null }
            ?.findViewById(R.id.btnPostsDetailMore)

    @Test
    fun theDetailShowsThePostAndItsCommentsAndStoresALikeACommentAndAReply() {
        // Post 5001 takes the apk's images, so the image fetch can be matched by key in the served
        // log.
        val images = server.db.apks.getValue("1001").images
        server.db.posts.getValue("5001").images = images
        val activity = openPost("5001")
        val screen = ComposeScreen(activity)
        // The post's author heads its page, over its two images (a pager counting them; the one in view is fetched from the server).
        screen.waitForText("Alice")
        screen.waitForText("1/2")
        // The wait ends on a GET whose path ends with the first image's key, so only the image in
        // view has to be fetched.
        waitFor({ server.served }) { server.served.firstOrNull { it.startsWith("GET") && it.endsWith(images[0].key) } }
        // The author's avatar (beside the name), a picture and the apk card's Details open the author's profile, the
        // image watcher and the apk's page.
        fun started() = shadowOf(activity.application).nextStartedActivity?.component?.className
        val root = activity.window.decorView.find<View> { it is ViewRootForTest } as ViewRootForTest
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val nodes = root.semanticsOwner.rootSemanticsNode.all()
        val name = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Alice" }
        // The avatar is taken to be the node just before the name under the same parent, and its
        // click action is called directly.
        name.parent!!.children.let { c -> c[c.indexOfFirst { it.id == name.id } - 1] }.config[SemanticsActions.OnClick].action!!()
        assertEquals(WelteTecActivity::class.java.name, started())
        screen.click("1/2")
        assertEquals(ImageWatcherActivity::class.java.name, started())
        // The list is the node whose IndexForKey finds DefineApkItem. Scrolling to that index
        // brings the apk card, with its Details, into composition before the click.
        val list = nodes.first { (it.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke("DefineApkItem") ?: -1) >= 0 }
        list.config[SemanticsActions.ScrollToIndex].action!!(list.config[SemanticsProperties.IndexForKey]("DefineApkItem"))
        screen.waitForText("Details")
        screen.click("Details")
        assertEquals(OfficialIxreRixActivity::class.java.name, started())
        screen.click("Comments")
        screen.waitForText("Nice run!")

        val post = server.db.posts.getValue("5001")
        // The like control shows the like count as its text, so it is found by that number.
        screen.click(post.likes.size.toString())
        // The wait ends once likes has an entry for user 3, the user behind token-user.
        waitFor({ server.served }) { post.likes["3"] }

        val decor = activity.window.decorView
        // Tapping the comment opens the reply dialog. The stored reply must point at comment 6001,
        // the one tapped.
        screen.click("Nice run!")
        waitFor { decor.find<EditText> { it.id == R.id.etDialogPostsBelroZo } }.setText("The left one")
        decor.find<TextView> { it.id == R.id.btnDialogPostsBelroZoContinue }!!.performClick()
        val reply = waitFor({ server.served }) { server.db.comments.values.firstOrNull { it.content == "The left one" } }
        assertEquals("6001", reply.parent)
        screen.waitForText("The left one")

        // A comment of spaces is refused with a tip, and nothing is sent.
        screen.click(activity.getString(R.string.string_posts_detail_write_think))
        waitFor { decor.find<EditText> { it.id == R.id.etDialogPostsTopReply } }.setText("  ")
        decor.find<TextView> { it.id == R.id.btnDialogPostsTopReplyContinue }!!.performClick()
        val toast = { ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.find<TextView>()?.text?.toString() }
        // A comment of only spaces must bring up the reply tip formatted with 1, and no
        // commitComment request may appear in the served log.
        waitFor { toast()?.takeIf { it == activity.getString(R.string.string_posts_reply_min_text_tip, 1) } }
        assertFalse(server.served.contains("POST /v4/comment/commitComment"))

        // The same dialog, given real text, sends the comment. The comment is stored on post 5001
        // and then listed on the page.
        screen.click(activity.getString(R.string.string_posts_detail_write_think))
        waitFor { decor.find<EditText> { it.id == R.id.etDialogPostsTopReply } }.setText("Which route did you take?")
        decor.find<TextView> { it.id == R.id.btnDialogPostsTopReplyContinue }!!.performClick()
        waitFor({ server.served }) { server.db.comments.values.firstOrNull { it.postId == "5001" && it.content == "Which route did you take?" } }
        screen.waitForText("Which route did you take?")
    }

    @Test
    @Config(qualifiers = "h4000dp") // the whole list stays in view, so its end does through each load
    fun theCommentListLoadsItsNextPageAtItsEnd() {
        // Twenty more comments: pages of ten, comment 20 is on the third.
        (1..20).forEach { server.db.comments["${6100 + it}"] = Comment("${6100 + it}", "5001", "4", "Comment $it") }
        val screen = ComposeScreen(openPost("5001"))
        screen.click("Comments")
        screen.waitForText("Comment 20")
    }

    @Test
    @Config(qualifiers = "h4000dp") // the course's picture, under its text and apk, stays in view
    fun picturesWithoutASizeStillShow() {
        // The server may send a picture without its size (width and height 0), in a post and in a course.
        val key = server.db.apks.getValue("1001").images[0].key
        // The page counter 1/2 showing proves that both images without a size were laid out.
        server.db.posts.getValue("5001").images = listOf(Img(key), Img(key))
        ComposeScreen(openPost("5001")).waitForText("1/2")
        val course = server.db.posts.getValue("5003")
        // Only items that carry an image are changed, each getting an image of 0 by 0. Text items
        // stay as they were.
        course.items = course.items.map { if (it["image"] != null) it + ("image" to mapOf("object_key" to key, "from" to 3, "width" to 0, "height" to 0)) else it }
        // Map is text in course 5003. The test waits for it to show on the page.
        ComposeScreen(openPost("5003")).waitForText("Map")
    }

    @Test
    fun onlyTheOwnerOrAManagerGetsHideAndDeleteAndTheyTakeThePostAway() {
        // Bob, neither the author nor staff, may only report Alice's post.
        CacheMemoryStaticUtils.put("token", "token-bob")
        val asBob = openPost("5001")
        ComposeScreen(asBob).waitForText("Alice")
        asBob.onAction(PostsDetailActivity.Intent2.ShowMoreDialogIntent)
        // Report must show before the other rows are checked as absent, so a null means a missing
        // row and not a menu that is still being drawn.
        waitFor { menuRow(asBob, R.string.string_posts_detail_more_report) }
        assertNull(menuRow(asBob, R.string.string_posts_detail_more_delete))
        assertNull(menuRow(asBob, R.string.string_posts_detail_more_top_hide))

        CacheMemoryStaticUtils.put("token", "token-manager")
        val activity = openPost("5001")
        ComposeScreen(activity).waitForText("Alice")
        val post = server.db.posts.getValue("5001")
        fun choose(text: Int) {
            // The menu is opened through the activity's action, not by a tap, and it is opened
            // again for each choice.
            activity.onAction(PostsDetailActivity.Intent2.ShowMoreDialogIntent)
            waitFor { menuRow(activity, text) }.performClick()
        }
        choose(R.string.string_posts_detail_more_top_hide)
        // takeIf turns a false flag into null, so the wait keeps polling until the server sets the
        // flag.
        waitFor({ server.served }) { post.hidden.takeIf { it } }
        choose(R.string.string_posts_detail_more_top_apk_detail)
        waitFor({ server.served }) { post.gameTop.takeIf { it } }
        choose(R.string.string_posts_detail_more_delete)
        // Delete asks for confirmation first, and the confirm button is found by the platform's ok
        // string.
        waitFor { activity.window.decorView.find<TextView> { it.text == activity.getString(android.R.string.ok) } }.performClick()
        waitFor({ server.served }) { post.deleted.takeIf { it } }
        // Once the delete is stored, the page finishes itself.
        waitFor { activity.isFinishing.takeIf { it } }
    }

    @Test
    fun aCommentWithAPickedImageIsStoredWithTheUploadedImage() {
        // Android creates the manifest's providers at start-up: androidx.startup's hooks the process lifecycle
        // up, through which the upload reports back.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "game.hero.ui.element.traditional.androidx-startup")
        val activity = openPost("5001")
        val screen = ComposeScreen(activity)
        screen.waitForText("Alice")
        screen.click(activity.getString(R.string.string_posts_detail_write_think))
        val decor = activity.window.decorView
        waitFor { decor.find<EditText> { it.id == R.id.etDialogPostsTopReply } }.setText("My best run")
        // The picker takes a tap as a double tap within 0.6 s of the last (at first, of the clock's start).
        Screens.runFor(Duration.ofSeconds(1))
        decor.find<View> { it.id == R.id.btnDialogPostsTopReplySelectImage }!!.performClick()
        // The picture selector hands back the image the user picked there.
        val file = File(activity.cacheDir, "run.png").apply { writeBytes(server.db.files.getValue("/img/shot/1001-2.png")) }
        // The selector's result listener is called directly with that file, as if the user had
        // picked it in the selector.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(file.absolutePath, "image/png")))
        decor.find<TextView> { it.id == R.id.btnDialogPostsTopReplyContinue }!!.performClick()

        val comment = waitFor({ server.served }) { server.db.comments.values.firstOrNull { it.content == "My best run" } }
        // The comment's single image key must name a file the server holds, which shows the upload
        // reached the server.
        assertEquals(true, server.db.files.containsKey(comment.images.single().key))
        // The process lifecycle outlives this test's app: it leaves the foreground (resumed), or the app's foreground
        // jobs run on in later tests; started, it still hears later tests' uploads.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
    }
}
