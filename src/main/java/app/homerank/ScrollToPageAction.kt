/*
 * Click handler that animates the pager to one fixed page.
 */
package app.homerank

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        scrollToPage()
    }

    private fun scrollToPage() {
        // animateScrollToPage suspends, so it runs in a coroutine on scope; invoke returns at
        // once, and cancelling scope stops the scroll.
        scope.launch {
            state.animateScrollToPage(page)
        }
    }
}
