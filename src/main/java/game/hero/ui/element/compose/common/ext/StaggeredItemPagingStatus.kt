/*
 * Unlike the lazy-list version, this reads status once, when the grid content is built, and the
 * item captures that value. A new status therefore shows only when this function runs again with
 * new paging data.
 */
package game.hero.ui.element.compose.common.ext

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import app.paging.PagingData

/**
 * The paging footer of a staggered grid, spanning the full line, with the default slots: a loading
 * indicator while a page loads, the failure with [onRetry], and the empty tip (retrying too) when
 * the first page came back empty.
 */
fun LazyStaggeredGridScope.staggeredItemPagingStatusWithDefaults(
    pagingData: PagingData<*>,
    onRetry: () -> Unit,
) {
    val status = pagingData.status
    item(contentType = "paging-status", span = StaggeredGridItemSpan.FullLine) {
        val error = status.error
        when {
            status.isLoading -> DefaultLoadingContent(isLoading = true)
            // fullStatus chooses the big error picture over the one-line retry; a failure whose
            // error is null draws nothing.
            status.isFail && error != null -> callDefaultFailContent(status.fullStatus, error, onRetry)
            status.isSuccess && status.emptyPage -> DefaultEmptyContent(onRetry = onRetry)
        }
    }
}
