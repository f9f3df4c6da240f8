/*
 * Builds one row of a lazy list of UserBradaTor download records. invoke looks up the record by
 * index, formats its downTime into a string resource, and passes icon, label, that text, btnStatus
 * and two action objects to apkItem. When invoked, DownItemClickAction forwards btnStatus to
 * onInstall and DownItemTextAction forwards the apkId to onText.
 */
package home.personal.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.apkinfo.DataWithApkStatus
import app.download.InstallState
import app.error.DateTimeUtil
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import user.UserBradaTor

class DownItemContent(
    private val list: List<DataWithApkStatus<UserBradaTor>>,
    private val onInstall: (InstallState) -> Unit,
    private val onText: (String) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index is outside list, so the caller's item count
        // must match list.size.
        val item = list[index]
        // The result of DateTimeUtil.getPeriodStr fills the single format argument of the
        // download-time string resource.
        val time = StringUtils.getString(
            R.string.string_home_personal_play_down_time_format,
            DateTimeUtil.getPeriodStr(item.data.downTime)
        )

        apkItem(
            item.data.apkInfo.iconUrl,
            item.data.apkInfo.label,
            time,
            item.btnStatus,
            true,
            DownItemClickAction(onInstall, item),
            DownItemTextAction(onText, item),
            null
        )
    }
}
