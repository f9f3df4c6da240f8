/*
 * Builds one reserved-APK row of a lazy list. invoke looks up the UserReserveRecord by index,
 * builds a publish-time text, and passes it to apkItem together with the icon, label, btnStatus,
 * ItemClickAction and ItemTextAction.
 */
package home.personal.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.apkinfo.DataWithApkStatus
import app.download.InstallState
import app.error.DateTimeUtil
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import user.UserReserveRecord

class ReserveItemContent(
    private val list: List<DataWithApkStatus<UserReserveRecord>>,
    private val onInstall: (InstallState) -> Unit,
    private val onText: (String) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = list[index]
        // A pubTime of 0 means unknown and gets the unknown-time resource instead of a formatted
        // date.
        val time = if (item.data.pubTime == 0L) {
            StringUtils.getString(R.string.string_home_personal_reserve_pub_time_unknown)
        } else {
            DateTimeUtil.formatDateOrTime(item.data.pubTime)
        }
        // The tip and time are joined with no separator, so any spacing must come from the tip
        // resource itself.
        val content = stringResource(R.string.string_home_personal_reserve_time_tip) +  time

        apkItem(
            item.data.iconUrl,
            item.data.label,
            content,
            item.btnStatus,
            true,
            ItemClickAction(onInstall, item),
            ItemTextAction(onText, item),
            null
        )
    }
}
