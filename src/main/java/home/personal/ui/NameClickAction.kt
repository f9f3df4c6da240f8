package home.personal.ui

import app.apkinfo.DataWithApkStatus
import user.UserLikeRecord

/**
 * Passes the app's id to the name-click callback when the row's name is tapped.
 */
internal class NameClickAction(
    private val onNameClick: (String) -> Unit,
    private val item: DataWithApkStatus<UserLikeRecord>,
) : () -> Unit {
    override fun invoke() {
        onNameClick(item.data.apkInfo.apkId)
    }
}
