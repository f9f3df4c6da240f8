/*
 * Binds one upload item to a click callback: invoking it sends an OnApksItemClick intent carrying
 * that item and its btnStatus.
 */
package home.personal.ui

import game.hero.ui.element.compose.page.home.personal.HomePersonalFrag
import localupload.LocalUploadItem

private class ItemClickAction(
    private val onItemClick: (HomePersonalFrag.Intent2) -> Unit,
    private val item: LocalUploadItem,
) : () -> Unit {
    override fun invoke() {
        onItemClick(
            HomePersonalFrag.Intent2.OnApksItemClick(
                btnStatus = item.btnStatus,
                localUploadItem = item,
            ),
        )
    }
}
