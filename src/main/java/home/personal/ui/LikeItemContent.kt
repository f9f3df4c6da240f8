/*
 * Renders one row of a lazy list of liked apps. The row index selects a record. A caption is built
 * from the record's like time. Then apkItem receives the record's icon URL, label, that caption
 * and its button status. Card and name click handlers are bound to the record, so taps report its
 * install state or its apk id.
 */
package home.personal.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.apkinfo.DataWithApkStatus
import app.download.InstallState
import app.error.DateTimeUtil
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import user.UserLikeRecord

internal class LikeItemContent(
    private val list: List<DataWithApkStatus<UserLikeRecord>>,
    private val onCardClick: (InstallState) -> Unit,
    private val onNameClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside list throws, so the row count given to the lazy list must not exceed
        // list.size.
        val item = list[index]
        // The caption fills the localized like-time template with the period string computed from
        // likeTime.
        val likeTipFormat = StringUtils.getString(
            R.string.string_home_personal_like_time_format,
            DateTimeUtil.getPeriodStr(item.data.likeTime),
        )
        // Shows icon and name; the true flag and the name-click action apply to this row
        // only, unlike the play row.
        apkItem(
            item.data.apkInfo.iconUrl,
            item.data.apkInfo.label,
            likeTipFormat,
            item.btnStatus,
            true,
            CardClickAction(onCardClick, item),
            NameClickAction(onNameClick, item),
        )
    }
}
