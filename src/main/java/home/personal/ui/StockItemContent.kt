/*
 * Builds one stocked-APK row of a lazy list. invoke looks up the UserStockRecord by index and
 * chooses a tip text from its status subtype, with the stockTime period string as the first format
 * argument. It then passes the tip, icon, label, btnStatus, the status object, StockClickAction
 * and StockTextAction to apkItem.
 */
package home.personal.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.apkinfo.DataWithApkStatus
import app.download.InstallState
import app.error.DateTimeUtil
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.user.UserStockApkStatus
import game.hero.ui.element.traditional.R
import user.UserStockRecord

class StockItemContent(
    private val list: List<DataWithApkStatus<UserStockRecord>>,
    private val onInstall: (InstallState) -> Unit,
    private val onText: (String) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = list[index]
        // status is a local val, so each when branch can smart-cast it to read subtype fields such
        // as downloadCount or versionName.
        val status = item.data.status
        // Every tip format takes this as its first argument, so it is computed once before
        // branching.
        val timeAgo = DateTimeUtil.getPeriodStr(status.stockTime)
        // Tip stays empty for statuses without a matching text
        var tip = ""
        when (status) {
            is UserStockApkStatus.Pass -> {
                val stockType = item.data.stockType
                // Limited and Unlimited pick different pass formats, and any other stockType
                // leaves tip empty. For example, Pass with Limited fills format1 with timeAgo and
                // downloadCount.
                if (stockType == UserStockRecord.StockType.Limited) {
                    tip = StringUtils.getString(
                        R.string.string_home_personal_stock_pass_format1,
                        timeAgo,
                        status.downloadCount
                    )
                } else if (stockType == UserStockRecord.StockType.Unlimited) {
                    tip = StringUtils.getString(
                        R.string.string_home_personal_stock_pass_format2,
                        timeAgo,
                        status.downloadCount
                    )
                }
            }

            is UserStockApkStatus.Refuse -> {
                // Refuse fills its format with timeAgo and the status's versionName.
                tip = StringUtils.getString(R.string.string_home_personal_stock_refuse_format, timeAgo, status.versionName)
            }

            is UserStockApkStatus.Verifying -> {
                tip = StringUtils.getString(R.string.string_home_personal_stock_verifying_format, timeAgo)
            }
        }

        // status is passed as the last argument here, while the download and reserve rows pass
        // null.
        apkItem(
            item.data.apkInfo.iconUrl,
            item.data.apkInfo.label,
            tip,
            item.btnStatus,
            true,
            StockClickAction(onInstall, item),
            StockTextAction(onText, item),
            status
        )
    }
}
