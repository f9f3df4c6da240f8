/*
 * Renders one row of a lazy list of locally uploaded apps. The row index selects an item. A
 * caption is chosen from the item's install and update times. Then apkItem draws the item's icon
 * path, label, caption and button status. Tapping the row forwards an OnApksItemClick intent to
 * onItemClick, carrying the item and its button status.
 */
package home.personal.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.error.DateTimeUtil
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.compose.page.home.personal.HomePersonalFrag
import game.hero.ui.element.traditional.R
import localupload.LocalUploadItem

internal class PlayItemContent(
    private val list: List<LocalUploadItem>,
    private val onItemClick: (HomePersonalFrag.Intent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside list throws, so the lazy list's row count must stay within list.size.
        val item = list[index]
        // An item with installTime 100 and updateTime 200 gets the update template. Equal times
        // fall to the install template. Both fill in the period computed from updateTime.
        val playingTipFormat = StringUtils.getString(
            if (item.installTime < item.updateTime) R.string.string_home_personal_play_update_time_format else R.string.string_home_personal_play_install_time_format,
            DateTimeUtil.getPeriodStr(item.updateTime),
        )
        // Uses the app label as the heading; tapping the more icon does nothing here.
        apkItem(
            item.apkInfo.iconPath,
            item.apkInfo.label,
            playingTipFormat,
            item.btnStatus,
            onClick = {
                onItemClick(HomePersonalFrag.Intent.OnApksItemClick(info = item.btnStatus, localUploadItem = item))
            },
            onMoreClick = NoOpAction,
        )
    }
}
