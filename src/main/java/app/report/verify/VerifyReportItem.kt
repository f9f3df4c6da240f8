/*
 * Holds one report for review: the reported app, who reported and who handled it, when, why, and
 * the outcome.
 */
package app.report.verify

import apk.info.ApkInfo
import app.common.UniqueItem
import game.hero.data.entity.user.simple.SimpleUserInfo

data class VerifyReportItem(
    val id: String,
    val apkInfo: ApkInfo,
    val reportUser: SimpleUserInfo,
    val dealUser: SimpleUserInfo?,
    val reportTime: Long,
    val dealTime: Long,
    val reportReason: List<String>,
    val reportExt: String,
    val dealDesc: String?,
) : UniqueItem {
    /**
     * Both last and uniqueId return the report id.
     */
    override val last: String get() = id
    override val uniqueId: String get() = id
}
