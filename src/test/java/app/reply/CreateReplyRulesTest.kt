/*
 * Each test subscribes to the view model's events first, then runs one send with text that must be
 * refused, and compares the first event that comes out with the expected ReplyCheckState.
 */
package app.reply

import com.airbnb.mvrx.Mavericks
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checks a comment or a reply passes before it is sent: text of spaces only and text with a
 * web link are refused, and nothing reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class CreateReplyRulesTest {

    private lateinit var viewModel: CreateReplyViewModel

    @Before
    fun setUp() {
        Mavericks.initialize(RuntimeEnvironment.getApplication())
        viewModel = CreateReplyViewModel(Koin())
    }

    private fun firstEvent(send: () -> Unit): ReplyCheckState = runBlocking {
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // already subscribed when send runs and an event emitted at once is not lost.
        val event = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        send()
        // The 5000 ms limit makes a send that emits nothing fail with a timeout instead of
        // blocking the test.
        withTimeout(5000) { event.await() }
    }

    @Test
    fun aBlankCommentIsRefusedAsTooShort() {
        val event = firstEvent { viewModel.createToReply("p1", "   ", null, null) }
        // Expects the refusal of a top-level comment, isTop = true with needCount 1; the reply
        // through createBelroZo below carries isTop = false.
        assertEquals(ReplyCheckState.ContentNotEnough(needCount = 1, isTop = true), event)
    }

    @Test
    fun aReplyWithALinkIsRefused() {
        val event = firstEvent { viewModel.createBelroZo("p1", "c1", "see www.example.com/x", null, null) }
        assertEquals(ReplyCheckState.ContainsBanUrl(isTop = false), event)
    }
}
