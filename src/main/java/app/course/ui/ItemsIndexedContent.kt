/*
 * Renders one row of a lazy course-editing list. It picks the item by index, may add a spacer,
 * then dispatches on the item's subtype to the matching show call on the given LazyItemScope.
 * Title edits, rich-text input and deletions go to CreateCourseVM methods, so the row keeps no
 * state of its own.
 */
package app.course.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.createcourse.CreateCourseVM
import game.hero.data.entity.create.course.CreateCourseItem
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.uload.UloadStatus

/**
 * Uses the fixed items list to look up the row's own item, and itemsState for the previous-item
 * and last-index checks, which read its current value.
 */
private class ItemsIndexedContent(
    private val items: List<CreateCourseItem>,
    private val viewModel: CreateCourseVM,
    private val itemsState: State<List<CreateCourseItem>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]

        // Spacing only between items where neither this nor the previous one is rich text
        if (
            item !is CreateCourseItem.RichText
            && itemsState.value.getOrNull(index - 1) !is CreateCourseItem.RichText
        ) {
            // For items [Img, RichText, Img], only index 0 gets the 32.dp spacer, since
            // getOrNull(-1) is null. Index 1 is rich text, and index 2 follows rich text.
            Box(modifier = Modifier.height(32.dp))
        }

        // Remote images and videos always pass Success(100L) as their status, while local ones
        // pass their own status. Rich text treats itself as first at index 0 and as last at
        // itemsState's lastIndex. Other subtypes render nothing here but can still get the spacer.
        when (item) {
            is CreateCourseItem.LocalImg ->
                scope.showImageItem(
                    itemId = item.itemId,
                    url = { item.uri },
                    text = { item.title },
                    titleConsuming = viewModel::updateImgTitle,
                    uloadStatus = item.status,
                    deleteConsuming = { viewModel.minusItem(item) },
                )

            is CreateCourseItem.RemoteImg ->
                scope.showImageItem(
                    itemId = item.itemId,
                    url = { item.info.url(ImageLoadLevel.Level1) },
                    text = { item.title },
                    titleConsuming = viewModel::updateImgTitle,
                    uloadStatus = UloadStatus.Success(100L),
                    deleteConsuming = { viewModel.minusItem(item) },
                )

            is CreateCourseItem.RemoteVideo ->
                scope.showVideoItem(
                    item.itemId,
                    { item.info.cover.url(ImageLoadLevel.Level1) },
                    { item.title },
                    viewModel::updateVideoTitle,
                    UloadStatus.Success(100L),
                    { viewModel.minusItem(item) },
                )

            is CreateCourseItem.LocalVideo ->
                scope.showVideoItem(
                    item.itemId,
                    { item.thumbnailUri },
                    { item.title },
                    viewModel::updateVideoTitle,
                    item.lowestStatus,
                    { viewModel.minusItem(item) },
                )

            is CreateCourseItem.RichText ->
                scope.showInputItem(
                    isFirst = { index == 0 },
                    isLast = { index == itemsState.value.lastIndex },
                    item = item,
                    textChanged = viewModel::changeItemInput,
                )

            is CreateCourseItem.User -> scope.showUserItem(
                item,
            ) { viewModel.minusItem(item) }

            is CreateCourseItem.Apk -> scope.showApkItem(item) { viewModel.minusItem(item) }
            is CreateCourseItem.Album -> scope.showAlbumItem(item) { viewModel.minusItem(item) }
            is CreateCourseItem.Posts -> scope.showPostsItem(item) { viewModel.minusItem(item) }
            else -> {
            }
        }
    }
}
