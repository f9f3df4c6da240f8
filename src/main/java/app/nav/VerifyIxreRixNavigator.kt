/*
 * Launches VerifyIxreRixActivity with one of two VerifyIxreRixArgs variants. FromApk carries only
 * an apk id, while FromReport adds the report id, reasons, extra text and reporting user. Both
 * helpers route through open, which forwards the args unchanged.
 */
package app.nav

import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.element.traditional.page.verify.apk.detail.VerifyIxreRixActivity
import game.hero.ui.holder.impl.verify.apk.detail.VerifyIxreRixArgs

object VerifyIxreRixNavigator {

    fun open(args: VerifyIxreRixArgs) {
        VerifyIxreRixActivity.launch(args)
    }

    fun openFromApk(apkId: String) {
        open(VerifyIxreRixArgs.FromApk(apkId))
    }

    fun openFromReport(
        apkId: String,
        reportId: String,
        reportReason: List<String>,
        reportExt: String,
        reportUser: SimpleUserInfo,
    ) {
        open(
            VerifyIxreRixArgs.FromReport(
                apkId = apkId,
                reportId = reportId,
                reportReason = reportReason,
                reportExt = reportExt,
                reportUser = reportUser,
            )
        )
    }
}
