/*
 * Runs the course editor against the stub server in two ways: it creates a course from an empty
 * screen, and it edits a stored course reached from a post's detail. The editor's text fields are
 * Compose nodes, collected by fields in drawing order, and text is typed by calling their SetText
 * action directly. Publish is clicked again inside a wait until the server log shows the request.
 * The test then checks server.db and the result the activity hands back through
 * CreatePostsContract.
 */
package game.hero.ui.element.compose.page.create.course

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.compose.page.select.user.SelectUserActivity
import game.hero.ui.element.compose.page.select.user.SelectUserContract
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.create.posts.CreatePostsContract
import game.hero.ui.element.traditional.page.create.posts.CreatePostsJobTest
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import org.junit.After
import org.junit.Assert.assertEquals
import game.hero.test.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.Post
import stubs.server.num

/** A course written on the course screen (a title and a text section) is stored by the server and handed back to the caller; the detail page's Edit changes it. */
@RunWith(RobolectricTestRunner::class)
class CreateCourseJobTest {

    /**
     * Each test instance gets a fresh server. The tests put their token themselves before opening
     * the screen.
     */
    private val server = AppHost.start()

    @After
    fun tearDown() = server.shutdown()

    /** The screen's text fields (title first, then the sections' editors), in the order they are drawn. */
    private fun fields(activity: Activity): List<SemanticsNode> {
        // The decor view may hold more than one Compose root, so every ViewRootForTest in the view
        // tree is collected, depth first.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        val out = ArrayList<SemanticsNode>()
        // A node counts as a field only if it has a SetText action, so read-only text is skipped.
        // The depth-first walk keeps the title ahead of the section editors.
        fun walk(n: SemanticsNode) { if (n.config.getOrNull(SemanticsActions.SetText) != null) out += n; n.children.forEach(::walk) }
        roots(activity.window.decorView).forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    @Test
    fun aCourseWithASectionIsStored() {
        CacheMemoryStaticUtils.put("token", "token-user")
        // The contract is given CreatePostsArgs.None. The next line checks that the intent it
        // builds targets CreateCourseActivity.
        val intent = CreatePostsContract.createIntent(RuntimeEnvironment.getApplication(), CreatePostsArgs.None(true, emptyList()))
        assertEquals(CreateCourseActivity::class.java.name, intent.component!!.className)
        val activity = Screens.open(Robolectric.buildActivity(CreateCourseActivity::class.java, intent))
        val screen = ComposeScreen(activity)
        screen.waitForText("Publish")
        // An empty title is refused with a tip.
        screen.click("Publish")
        val tip = activity.getString(R.string.string_create_course_title_hint)
        // The tip is read from the toast's text. If the toast has no plain text, it is read from
        // the first TextView of its custom view. The wait ends once the tip equals the title hint.
        waitFor { (ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.find<TextView>()?.text?.toString())?.takeIf { it == tip } }

        fields(activity)[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Sky Quest walkthrough"))
        // The section editor is not in the tree at first. This wait ends when a second field
        // exists, and only then is that field written.
        screen.waitFor("the section editor") { fields(activity).size == 2 }
        fields(activity)[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Start at the castle gate"))
        // The title reaches the view model from a flow on another thread; an empty title is refused without a request.
        screen.waitFor("the course request") {
            // Publish is clicked again on every poll until server.served logs the request, so a
            // tap that landed before the title arrived does not end the wait.
            if ("POST /v4/post/createLongPost" !in server.served) screen.click("Publish")
            "POST /v4/post/createLongPost" in server.served
        }

        screen.waitFor("the stored course") { server.db.posts.values.any { it.title == "Sky Quest walkthrough" } }
        val post = server.db.posts.values.first { it.title == "Sky Quest walkthrough" }
        // The stored kind and uid are checked. Uid 3 is the user behind token-user, the token put
        // in above.
        assertEquals(3, post.kind)
        assertEquals("3", post.uid)
        assertEquals("Start at the castle gate", post.content)
        screen.waitFor("the screen to close") { activity.isFinishing }
        // The result handed back to the caller must parse to the stored post's id.
        assertEquals(post.id, CreatePostsContract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }

    @Test
    fun editingACourseChangesItAndTheUserPickerAddsAUser() {
        CacheMemoryStaticUtils.put("token", "token-user")
        // The stored course starts with one section of type 1 holding Go north. The editor must
        // show that text before the edit begins.
        server.db.posts["5011"] = Post("5011", "3", 3).apply { title = "Sky Quest route"; items = listOf(mapOf("type" to 1, "content" to "Go north")); audit = 2 }
        // editFromDetail comes from the post tests. Its second value is the start request, and
        // that request's intent opens the course editor here.
        val (_, request) = CreatePostsJobTest.editFromDetail(server, "5011", "Sky Quest route")
        val activity = Screens.open(Robolectric.buildActivity(CreateCourseActivity::class.java, request.intent))
        val screen = ComposeScreen(activity)
        // The wait ends once any field's editable text is the seeded section, which shows the
        // stored course has loaded into the editor.
        screen.waitFor("the course's section") { fields(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Go north" } }
        fields(activity)[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Sky Quest full route"))

        screen.click("Find users")
        // Find users starts the picker for a result, and Robolectric only records that start. So
        // the picker is built from the recorded intent, and its result is delivered back by hand
        // with receiveResult.
        val pick = waitFor { shadowOf(activity).nextStartedActivityForResult }
        val picker = Screens.open(Robolectric.buildActivity(SelectUserActivity::class.java, pick.intent))
        ComposeScreen(picker).run { waitForText("Admin"); click("Select") }
        // The picked row is Admin, whose user id the picker returns as 1.
        assertEquals("1", SelectUserContract.parseResult(shadowOf(picker).resultCode, shadowOf(picker).resultIntent)?.userId)
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        screen.waitForText("Admin")

        screen.waitFor("the course edit") {
            if ("POST /v4/post/longPostEdit" !in server.served) screen.click("Publish")
            "POST /v4/post/longPostEdit" in server.served
        }
        val post = server.db.posts.getValue("5011")
        screen.waitFor("the edited course") { post.title == "Sky Quest full route" }
        // After the edit the course holds the text section and a second item of type 7, whose
        // origin_id is the picked user's id.
        assertEquals(listOf(1, 7), post.items.map { num(it["type"])!!.toInt() })
        assertEquals("1", post.items[1]["origin_id"])
    }
}
