package home.personal.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.apkinfo.DataWithApkStatus
import app.error.ErrorTexts
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.compose.page.home.personal.HomePersonalFrag
import game.hero.ui.element.traditional.R
import user.UserLikeRecord

private class LikeItemContent(
    private val list: List<DataWithApkStatus<UserLikeRecord>>,
    private val onCardClick: (HomePersonalFrag.Intent2) -> Unit,
    private val onNameClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index falls outside the current list.
        val item = list[index]
        // The tip shows how long ago the app was liked, filled into the like-time format string.
        val likeTipFormat = StringUtils.getString(
            R.string.string_home_personal_like_time_format,
            ErrorTexts.TimeAgo.formatPeriod(item.data.likeTime),
        )
        // Shows title and subtitle; the true flag and the name-click action apply to this row
        // only, unlike the play row.
        showApkItem(
            item.data.apkInfo.title,
            item.data.apkInfo.subtitle,
            likeTipFormat,
            item.btnStatus,
            true,
            CardClickAction(onCardClick, item),
            NameClickAction(onNameClick, item),
        )
    }
}
