package game.hero.ui.element.traditional.page.create.posts

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.dialog.topic.select.rv.RvItemDialogCreatePostsTopicSelect
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J13: a post written on the create-post screen, with a topic from the topic picker, is stored by the server and handed back to the caller. */
@RunWith(RobolectricTestRunner::class)
class CreatePostsJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aPostWrittenOnTheScreenIsStored() {
        val args = CreatePostsArgs.None(false, emptyList())
        val intent = CreatePostsContract.createIntent(RuntimeEnvironment.getApplication(), args)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity
        val page = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CreatePostsFragment>().firstOrNull() }

        // Typed first: the field reaches the view model while the topic picker loads.
        page.viewBinding.etCreatePosts.setText("Cleared the castle in Sky Quest")
        page.viewBinding.btnCreatePostsTopic.performClick()
        val decor = activity.window.decorView
        waitFor({ server.served }) { decor.find<RvItemDialogCreatePostsTopicSelect> { it.find<TextView> { t -> t.text == "# Guide" } != null } }
            .findViewById<View>(R.id.flowRvItemCreatePostsTopicSelect).performClick()
        decor.find<View> { it.id == R.id.btnDialogTopicSelectSave }!!.performClick()

        // The token cache is static: work left from an earlier test may have put its server's token there meanwhile.
        CacheMemoryStaticUtils.put("token", "token-user")
        waitFor { page.viewBinding.btnCreatePostsContinue.takeIf { it.isEnabled } }.performClick()

        val post = waitFor({ server.served }) { server.db.posts.values.firstOrNull { it.content == "Cleared the castle in Sky Quest" } }
        assertEquals("3", post.uid)
        assertEquals(listOf("101"), post.tags)
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(post.id, CreatePostsContract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
