/*
 * Drives the create-post screen under Robolectric against a stub server and checks the posts it
 * stores and the id it hands back as its activity result. open starts whichever activity the
 * contract's intent names, then waits for its CreatePostsFragment. publish taps Continue once it
 * is enabled, waits for the stored post, and checks the result intent. Pictures come in through
 * the picture selector's result listener. The apk comes through the picker activity's result,
 * relayed by hand with receiveResult, because Robolectric only records started activities.
 * editFromDetail gives the edit test the editor intent that the post detail page launches.
 */
package game.hero.ui.element.traditional.page.create.posts

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.nav.PostsDetailNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import game.hero.ui.element.compose.page.select.apk.SelectApkActivity
import game.hero.ui.element.compose.page.select.posts.SelectPostsActivity
import game.hero.ui.element.compose.page.select.posts.SelectPostsContract
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.detail.posts.item.RvItemPostsDetailMore
import game.hero.ui.element.traditional.page.dialog.topic.select.rv.RvItemDialogCreatePostsTopicSelect
import game.hero.ui.holder.impl.select.posts.SelectPostsArgs
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import stubs.server.ApiServer
import stubs.server.Post
import java.io.File
import java.time.Duration

/** A post written on the create-post screen (text, topic, picture, apk) is stored by the server and handed back to the caller; the detail page's Edit changes it. */
@RunWith(RobolectricTestRunner::class)
class CreatePostsJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds the intent the contract would launch, so the screen is opened exactly as a caller
     * opens it.
     */
    private fun open(args: CreatePostsArgs) = open(CreatePostsContract.createIntent(app, args))

    private fun open(intent: android.content.Intent): Pair<FragmentActivity, CreatePostsFragment> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Screens.open(Robolectric.buildActivity(type, intent)) as FragmentActivity
        // The fragment attaches after the activity starts, so looking it up is polled.
        return activity to waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CreatePostsFragment>().firstOrNull() }
    }

    /** Publishes, waits for the stored post that [match] finds, and checks the screen handed its id back. */
    private fun publish(activity: Activity, page: CreatePostsFragment, match: (Post) -> Boolean): Post {
        // The token cache is static: work left from an earlier test may have put its server's token there meanwhile.
        CacheMemoryStaticUtils.put("token", "token-user")
        // Continue stays disabled until the body has text, so the button is polled until it is
        // enabled before the tap.
        waitFor { page.viewBinding.btnCreatePostsContinue.takeIf { it.isEnabled } }.performClick()
        val post = waitFor({ server.served }) { server.db.posts.values.firstOrNull(match) }
        // Finishing follows the publish, so the result code and intent are read only once the
        // activity is finishing.
        waitFor { activity.isFinishing.takeIf { it } }
        // parseResult reads the post id out of the result, and it must equal the stored post's id.
        assertEquals(post.id, CreatePostsContract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
        return post
    }

    @Test
    fun aPostWrittenOnTheScreenIsStored() {
        // Opened as the apk detail's 'Write a post' opens it: the page hides its apk picker row.
        val (activity, page) = open(CreatePostsArgs.ApkInfo(false, SimpleApkInfo10("1001", "Sky Quest", "", 0, 0)))
        // The add-picture tile lies below the text field, not over the words typed into it.
        fun View.rect() = IntArray(2).also(::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        // Polls until the field has a size, since its rectangle is empty before layout.
        val field = waitFor { page.viewBinding.etCreatePosts.rect().takeUnless { it.isEmpty } }
        assertFalse(Rect.intersects(field, page.viewBinding.ivCreatePostsImg.rect()))

        // Typed first: the field reaches the view model while the topic picker loads.
        page.viewBinding.etCreatePosts.setText("Cleared the castle in Sky Quest")
        page.viewBinding.btnCreatePostsTopic.performClick()
        val decor = activity.window.decorView
        // Topics come from the server, so the dialog row showing "# Guide" is polled for, and its
        // flow view is what selects it.
        waitFor({ server.served }) { decor.find<RvItemDialogCreatePostsTopicSelect> { it.find<TextView> { t -> t.text == "# Guide" } != null } }
            .findViewById<View>(R.id.flowRvItemCreatePostsTopicSelect).performClick()
        // Saving the dialog applies the chosen topic to the post.
        decor.find<View> { it.id == R.id.btnDialogTopicSelectSave }!!.performClick()

        val post = publish(activity, page) { it.content == "Cleared the castle in Sky Quest" }
        assertEquals("3", post.uid)
        // The "# Guide" topic is stored by its id, "101".
        assertEquals(listOf("101"), post.tags)
    }

    @Test
    fun anUploadedPictureWithinTheUploadLimitAndAnApkFromThePickerGoWithThePost() {
        // Sets entry 1 of the stub's upload limits to the pair (1, 0); the first value, 1, shows
        // up below as the selector's maxSelectNum.
        server.db.uploadLimits[1] = 1 to 0
        val (activity, page) = open(CreatePostsArgs.None(false, emptyList()))
        // An empty body leaves Continue disabled.
        assertFalse(page.viewBinding.btnCreatePostsContinue.isEnabled)
        page.viewBinding.etCreatePosts.setText("Sky Quest boss map")

        // The picture selector opens with room for the one picture the server allows; the picture chosen there comes back.
        // (It ignores a tap within 0.6 s of the last one, counted from boot: the clock moves on first.)
        Screens.runFor(Duration.ofSeconds(1))
        page.viewBinding.ivCreatePostsImg.performClick()
        waitFor({ server.served }) { shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className.endsWith("PictureSelectorSupporterActivity") } }
        val config = SelectorProviders.getInstance().selectorConfig
        assertEquals(1, config.maxSelectNum)
        // Same trick as for a cover: the generated image's bytes leave the stub's store, so the
        // stored file checked later can only come from the upload.
        val picture = File(app.cacheDir, "boss-map.png").apply { server.db.png("/pick.png", 8, 8, 5); writeBytes(server.db.files.remove("/pick.png")!!) }
        config.onResultCallListener.onResult(arrayListOf(LocalMedia.create().apply { path = picture.path; mimeType = "image/png" }))
        // A finished tile's progress text is set to this blank string, so finding it marks the end
        // of the upload.
        val blank = app.getString(R.string.string_common_blank)
        // The picture's tile shows no progress once the upload is done (the list draws on frames, so the clock moves on).
        val list = page.viewBinding.rvCreatePostsSelect
        waitFor({ server.served }) {
            // Advances the clock by one 16 ms frame on each poll so the list redraws.
            Screens.runFor(Duration.ofMillis(16))
            list.find<TextView> { it.id == R.id.tvRvItemCreatePostsUload && it.text.toString() == blank }
        }

        // With the one picture in, the limit is reached: the picture selector does not open again.
        Screens.runFor(Duration.ofSeconds(1))
        page.viewBinding.ivCreatePostsImg.performClick()
        // Runs due tasks five times with short real pauses, giving a launch every chance to happen
        // before asserting that none did.
        repeat(5) { Screens.runDue(); Thread.sleep(20) }
        assertNull(shadowOf(app).nextStartedActivity)

        page.viewBinding.flowCreatePostsApk.performClick()
        // The apk row starts SelectApkActivity for a result; Robolectric only records it, so the
        // picker is built from the recorded intent.
        val request = waitFor { shadowOf(activity).nextStartedActivityForResult }
        val picker = Screens.open(Robolectric.buildActivity(SelectApkActivity::class.java, request.intent))
        val apps = ComposeScreen(picker)
        apps.click("Liked")
        // Each poll moves the clock one frame so the liked list can draw.
        apps.waitFor("the liked apps") { Screens.runFor(Duration.ofMillis(16)); "Sky Quest" in apps.texts() }
        apps.click("Select")
        // Delivers the picker's result code and intent to the create screen, as the framework
        // would when the picker returns.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        val post = publish(activity, page) { it.content == "Sky Quest boss map" }
        assertEquals("1001", post.gameId)
        // The stored picture's key names a non-empty file, so the upload's bytes reached the stub.
        assertTrue(server.db.files.getValue(post.images.single().key).isNotEmpty())

        // The user's posts, as the course editor's post picker lists them, begin with it.
        val posts = SelectPostsContract.createIntent(app, SelectPostsArgs.CreateCourse(null))
        ComposeScreen(Screens.open(Robolectric.buildActivity(SelectPostsActivity::class.java, posts))).waitForText("Sky Quest boss map")
    }

    @Test
    fun editingAPostFromItsDetailPageChangesIt() {
        // A post by user "3" with topic "101" and audit 2, seeded before the detail page loads it.
        server.db.posts["5010"] = Post("5010", "3", 2).apply { content = "Sky Quest tips"; tags = listOf("101"); audit = 2 }
        val (detail, request) = editFromDetail(server, "5010", "Sky Quest tips")
        val (activity, page) = open(request.intent)
        // The editor opens already filled with the post's current text.
        assertEquals("Sky Quest tips", page.viewBinding.etCreatePosts.text.toString())
        page.viewBinding.etCreatePosts.setText("Sky Quest tips, revised")

        val post = publish(activity, page) { it.content == "Sky Quest tips, revised" }
        assertEquals("5010", post.id)
        // Only the text changed, so the topic must survive the edit, and the id "5010" shows the
        // same post was changed rather than a new one made.
        assertEquals(listOf("101"), post.tags)
        assertTrue("POST /v4/post/edit" in server.served)
        // Hands the editor's result back to the detail page, which must then show the revised
        // text.
        shadowOf(detail).receiveResult(request.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        ComposeScreen(detail).waitForText("Sky Quest tips, revised")
    }

    companion object {
        /** Opens the detail page of the post [id] (by the logged-in user), waits for [shown] and taps Edit in its more menu; returns the page and the editor it started. */
        fun editFromDetail(server: ApiServer, id: String, shown: String): Pair<PostsDetailActivity, IntentForResult> {
            PostsDetailNavigator.open(PostsDetailArgs.Normal(id))
            val detail = Screens.startedActivity<PostsDetailActivity>()
            ComposeScreen(detail).waitForText(shown)
            // Sends the detail page's own intent for the more dialog instead of looking for its
            // menu button.
            detail.onAction(PostsDetailActivity.Intent2.ShowMoreDialogIntent)
            // The dialog's Edit row is found by its text, and its button starts the editor.
            waitFor({ server.served }) { detail.window.decorView.find<RvItemPostsDetailMore> { it.find<TextView> { t -> t.text == "Edit" } != null } }
                .findViewById<View>(R.id.btnPostsDetailMore).performClick()
            // The editor is only recorded, so its request is returned for the caller to start.
            return detail to waitFor { shadowOf(detail).nextStartedActivityForResult }
        }
    }
}
