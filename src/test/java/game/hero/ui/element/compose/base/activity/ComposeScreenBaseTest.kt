/*
 * Runs a small activity built on BaseParcelableActivity under Robolectric to check two things:
 * that the arguments put in the intent reach onArgsReady and the composed content, and that
 * loadMoreEffect counts one request each time the list arrives at its end. ListScreen keeps what
 * it saw in public fields, and the test reads them after letting the clock run. scrollTo moves the
 * list and then runs the clock, so the effect can see the new position before anything is
 * asserted.
 */
package game.hero.ui.element.compose.base.activity

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.loadmore.loadMoreEffect
import com.airbnb.mvrx.asMavericksArgs
import game.hero.test.Screens
import game.hero.ui.holder.impl.search.list.SearchListArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/**
 * The Compose screens take their arguments from the "mavericks:arg" extra before their content is
 * composed, and their paged lists ask for the next page each time the list reaches its end.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeScreenBaseTest {

    /**
     * Keeps the arguments, the keyword read during composition and the count of load-more
     * requests, so the test can read them from outside. listState is assigned on first
     * composition, so scrollTo can only be called after the content is shown.
     */
    class ListScreen : BaseParcelableActivity<SearchListArgs, Unit>() {
        override val argClass = SearchListArgs::class.java
        var argsReady: SearchListArgs? = null
        var shownKeyword: String? = null
        var loadMoreCalls = 0
        lateinit var listState: LazyListState

        override fun onArgsReady(arg: SearchListArgs) { argsReady = arg }

        @Composable
        override fun ContentCompose() {
            shownKeyword = arg.searchWords
            // The lambda only counts. With a fixed 40 rows of 100 dp each, index 39 is the last
            // row.
            listState = rememberLazyListState().loadMoreEffect({ loadMoreCalls++ })
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                items(40) { Text("${arg.searchWords} $it", Modifier.height(100.dp)) }
            }
        }
    }

    /**
     * requestScrollToItem only asks for the scroll. Running the clock for 100 ms lets the scroll
     * be applied and the effect react before the caller asserts.
     */
    private fun ListScreen.scrollTo(index: Int) {
        listState.requestScrollToItem(index)
        Screens.runFor(Duration.ofMillis(100))
    }

    @Test
    fun argsArriveBeforeContent_loadMoreFiresOncePerArrivalAtTheEnd() {
        val args = SearchListArgs("racing", isOfficial = true)
        val intent = Intent(RuntimeEnvironment.getApplication(), ListScreen::class.java).putExtras(args.asMavericksArgs())
        val screen = Screens.open(Robolectric.buildActivity(ListScreen::class.java, intent))
        Screens.runFor(Duration.ofMillis(100))
        assertEquals(args, screen.argsReady)
        assertEquals("racing", screen.shownKeyword)
        assertEquals(0, screen.loadMoreCalls)

        screen.scrollTo(39)
        assertEquals(1, screen.loadMoreCalls)
        screen.scrollTo(38) // still at the end: no second request
        assertEquals(1, screen.loadMoreCalls)
        // Leaving the end and coming back counts as a new arrival, so the second move to 39 brings
        // the count to 2.
        screen.scrollTo(0)
        screen.scrollTo(39)
        assertEquals(2, screen.loadMoreCalls)
    }
}
