package game.hero.ui.element.compose.page.create.course

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.ui.element.traditional.page.create.posts.CreatePostsContract
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J14: a course written on the course screen (a title and a text section) is stored by the server and handed back to the caller. */
@RunWith(RobolectricTestRunner::class)
class CreateCourseJobTest {

    private val server = AppHost.start()

    @After
    fun tearDown() = server.shutdown()

    /** The screen's text fields (title first, then the sections' editors), in the order they are drawn. */
    private fun fields(activity: Activity): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { if (n.config.getOrNull(SemanticsActions.SetText) != null) out += n; n.children.forEach(::walk) }
        roots(activity.window.decorView).forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    @Test
    fun aCourseWithASectionIsStored() {
        CacheMemoryStaticUtils.put("token", "token-user")
        val intent = CreatePostsContract.createIntent(RuntimeEnvironment.getApplication(), CreatePostsArgs.None(true, emptyList()))
        assertEquals(CreateCourseActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CreateCourseActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(activity)
        screen.waitForText("Publish")

        fields(activity)[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Sky Quest walkthrough"))
        screen.waitFor("the section editor") { fields(activity).size == 2 }
        fields(activity)[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Start at the castle gate"))
        // The title reaches the view model from a flow on another thread; an empty title is refused without a request.
        screen.waitFor("the course request") {
            if ("POST /v4/post/createLongPost" !in server.served) screen.click("Publish")
            "POST /v4/post/createLongPost" in server.served
        }

        screen.waitFor("the stored course") { server.db.posts.values.any { it.title == "Sky Quest walkthrough" } }
        val post = server.db.posts.values.first { it.title == "Sky Quest walkthrough" }
        assertEquals(3, post.kind)
        assertEquals("3", post.uid)
        assertEquals("Start at the castle gate", post.content)
        screen.waitFor("the screen to close") { activity.isFinishing }
        assertEquals(post.id, CreatePostsContract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
