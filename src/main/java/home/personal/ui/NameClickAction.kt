package home.personal.ui

import app.apkinfo.DataWithApkStatus
import user.UserLikeRecord

/**
 * Passes the app's name, not its title, to the name-click callback when the row's name is tapped.
 */
private class NameClickAction(
    private val onNameClick: (String) -> Unit,
    private val item: DataWithApkStatus<UserLikeRecord>,
) : () -> Unit {
    override fun invoke() {
        onNameClick(item.data.apkInfo.name)
    }
}
