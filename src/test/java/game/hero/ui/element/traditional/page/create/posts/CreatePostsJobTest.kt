package game.hero.ui.element.traditional.page.create.posts

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.data.entity.common.KeyValue
import game.hero.test.AppHost
import game.hero.test.Screens.waitFor
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J13: a post written on the create-post screen is stored by the server and handed back to the caller. */
@RunWith(RobolectricTestRunner::class)
class CreatePostsJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aPostWrittenOnTheScreenIsStored() {
        val args = CreatePostsArgs.None(false, listOf(KeyValue("101", "Guide")))
        val intent = CreatePostsContract.createIntent(RuntimeEnvironment.getApplication(), args)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity
        val page = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CreatePostsFragment>().firstOrNull() }

        page.viewBinding.etCreatePosts.setText("Cleared the castle in Sky Quest")
        waitFor { page.viewBinding.btnCreatePostsContinue.takeIf { it.isEnabled } }.performClick()

        val post = waitFor({ server.served }) { server.db.posts.values.firstOrNull { it.content == "Cleared the castle in Sky Quest" } }
        assertEquals("3", post.uid)
        assertEquals(listOf("101"), post.tags)
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(post.id, CreatePostsContract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
