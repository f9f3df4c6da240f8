package game.hero.ui.holder.impl.create.posts

import android.os.Looper
import androidx.activity.ComponentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.KeyValue
import game.hero.test.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J13: a post written in the create-post view model is stored by the server, and editing it changes it. */
@RunWith(RobolectricTestRunner::class)
class CreatePostsTest {

    private val server = AppHost.start()
    private val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun tearDown() = server.shutdown()

    /** The view model as its factory builds it for the create-post screen's arguments. */
    private fun viewModel(args: CreatePostsArgs): CreatePostsVM {
        val context = ActivityViewModelContext(host, args)
        // The screen opens first (an edit fills in the post being edited), then the user types.
        return CreatePostsVM.create(context, CreatePostsVM.initialState(context))!!.also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun CreatePostsVM.published(): String {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val async: Async<String> = withState(this) { it.postCreateAsync }
            if (async is Success) return async()
            Thread.sleep(25)
        }
        throw AssertionError("never published: ${withState(this) { it.postCreateAsync }}")
    }

    @Test
    fun aNewPostIsStoredAndAnEditChangesIt() {
        CacheMemoryStaticUtils.put("token", "token-user")
        val create = viewModel(CreatePostsArgs.None(false, listOf(KeyValue("101", "Guide"))))
        create.setInput("Reached level 5 in Sky Quest")
        create.onApkInfo(SimpleApkInfo10("1001", "Sky Quest", "", 0, 0))
        create.tryPub()
        val id = create.published()

        val stored = server.db.posts[id]!!
        assertEquals("Reached level 5 in Sky Quest", stored.content)
        assertEquals(listOf("101"), stored.tags)
        assertEquals("1001", stored.gameId)
        assertEquals("3", stored.uid)

        val edit = viewModel(CreatePostsArgs.EditPosts(id, stored.content, listOf(KeyValue("101", "Guide")), listOf(), listOf(), null))
        edit.setInput("Reached level 6 in Sky Quest")
        edit.tryPub()
        assertEquals(id, edit.published())
        assertEquals("Reached level 6 in Sky Quest", server.db.posts[id]!!.content)
    }

    @Test
    fun anEmptyBodyHasNoContent() {
        assertFalse(CreatePostsState(input = "   \n ").hasContent)
        assertEquals(true, CreatePostsState(input = " a ").hasContent)
        assertEquals(1, CreatePostsState(input = " a ").inputLength)
    }
}
