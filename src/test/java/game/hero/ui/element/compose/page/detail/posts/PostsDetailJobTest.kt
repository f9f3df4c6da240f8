package game.hero.ui.element.compose.page.detail.posts

import android.widget.EditText
import android.widget.TextView
import app.nav.PostsDetailNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.ComposeScreen
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J11: a post opened through its navigator shows the server's post and its comments; a like, a
 * comment and a reply are stored there.
 */
@RunWith(RobolectricTestRunner::class)
class PostsDetailJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    private fun openPost(id: String): PostsDetailActivity {
        PostsDetailNavigator.open(PostsDetailArgs.Normal(id))
        return Screens.startedActivity()
    }

    @Test
    fun theDetailShowsThePostAndItsCommentsAndStoresALikeACommentAndAReply() {
        val activity = openPost("5001")
        val screen = ComposeScreen(activity)
        // The post's author heads its page (its body image fills the rest of the screen).
        screen.waitForText("Alice")
        screen.click("Comments")
        screen.waitForText("Nice run!")

        val post = server.db.posts.getValue("5001")
        screen.click(post.likes.size.toString())
        waitFor({ server.served }) { post.likes["3"] }

        val decor = activity.window.decorView
        screen.click("Nice run!")
        waitFor { decor.find<EditText> { it.id == R.id.etDialogPostsBelroZo } }.setText("The left one")
        decor.find<TextView> { it.id == R.id.btnDialogPostsBelroZoContinue }!!.performClick()
        val reply = waitFor({ server.served }) { server.db.comments.values.firstOrNull { it.content == "The left one" } }
        assertEquals("6001", reply.parent)
        screen.waitForText("The left one")

        screen.click(activity.getString(R.string.string_posts_detail_write_think))
        waitFor { decor.find<EditText> { it.id == R.id.etDialogPostsTopReply } }.setText("Which route did you take?")
        decor.find<TextView> { it.id == R.id.btnDialogPostsTopReplyContinue }!!.performClick()
        waitFor({ server.served }) { server.db.comments.values.firstOrNull { it.postId == "5001" && it.content == "Which route did you take?" } }
        screen.waitForText("Which route did you take?")
    }
}
