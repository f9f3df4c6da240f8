package game.hero.ui.element.compose.page.detail.posts

import androidx.activity.ComponentActivity
import app.nav.PostsDetailNavigator
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screen
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import posts.detail2.PostsDetailUS
import posts.detail2.PostsDetailVM

/**
 * J11: the post detail opened through its navigator shows the post and the comments the server
 * holds; a like reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
// The page is laid out in large dp sizes; a tall screen keeps the post and its first comment in view.
@Config(qualifiers = "w400dp-h3000dp")
class PostsDetailJobTest {

    private val server = AppHost.start()

    @After
    fun tearDown() = server.shutdown()

    @OptIn(InternalMavericksApi::class)
    private inline fun <reified VM : MavericksViewModel<S>, reified S : MavericksState> vm(activity: ComponentActivity): VM =
        MavericksViewModelProvider.get(VM::class.java, S::class.java,
            ActivityViewModelContext(activity, activity.intent.extras?.get(Mavericks.KEY_ARG)), VM::class.java.name, true)

    @Test
    fun detailShowsPostAndCommentsAndStoresALike() {
        CacheMemoryStaticUtils.put("token", "token-user")
        PostsDetailNavigator.open(PostsDetailArgs.Normal("5001"))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(PostsDetailActivity::class.java, intent).setup().get()
        val shown = Screen.waitFor { Screen.texts(activity).containsAll(listOf("First clear of Sky Quest!", "Nice run!")) }
        assertTrue("${Screen.texts(activity)} ${server.served}", shown)

        val post = server.db.posts["5001"]!!
        vm<PostsDetailVM, PostsDetailUS>(activity).toggleLike()
        assertTrue(Screen.waitFor { "3" in post.likes })

    }
}
