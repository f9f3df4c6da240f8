/*
 * Parcelable arguments naming the apk to verify, optionally together with the user report that led
 * to the check.
 */
package game.hero.ui.holder.impl.verify.apk.detail

import android.os.Parcelable
import game.hero.data.entity.user.simple.SimpleUserInfo
import kotlinx.parcelize.Parcelize

/**
 * Both cases override apkId, so callers can read it without first checking which case they hold.
 */
sealed class VerifyIxreRixArgs(open val apkId: String) : Parcelable {

    @Parcelize
    data class FromApk(
        override val apkId: String
    ) : VerifyIxreRixArgs(apkId)

    @Parcelize
    data class FromReport(
        override val apkId: String,
        val reportId: String,
        val reportReason: List<String>,
        val reportExt: String,
        val reportUser: SimpleUserInfo
    ) : VerifyIxreRixArgs(apkId)
}
