/*
 * Adds one lazy-list item whose content calls statusInfo when it composes, so the footer follows
 * the latest paging status without adding items again. The conditions are tried in order, so
 * loading hides an earlier failure. A failure with no error object, or any other state, draws
 * nothing.
 */
package game.hero.ui.element.compose.common.ext

import androidx.compose.foundation.lazy.LazyListScope
import app.paging.PagingData

/**
 * The paging footer of a lazy list, with the default slots: a loading indicator while a page
 * loads, the failure with a retry, and the empty tip when the first page came back empty; both
 * retries call [onLoadMore], which asks for the page that is due.
 */
fun LazyListScope.itemPagingStatusWithDefaults(
    statusInfo: () -> PagingData.StatusInfo,
    onLoadMore: () -> Unit,
) {
    item(contentType = "paging-status") {
        val status = statusInfo()
        val error = status.error
        when {
            status.isLoading -> DefaultLoadingContent(isLoading = true)
            status.isFail && error != null -> callDefaultFailContent(status.fullStatus, error, onLoadMore)
            status.isSuccess && status.emptyPage -> DefaultEmptyContent(onRetry = onLoadMore)
        }
    }
}
