/*
 * Maps a network verify-report item to its domain form. The reporting user and APK info are always
 * converted, while the handling user may map to null.
 */
package verifyreport

import app.apk.mapper2.SimpleApkInfo1Mapper
import app.data.mapper.BaseMapper
import app.mapper2.SimpleUserInfoMapper
import app.report.verify.VerifyReportItem
import game.hero.data.network.entity.verify.report.RespVerifyReportItem

object VerifyReportMapper: BaseMapper<RespVerifyReportItem, VerifyReportItem>(){

    override fun map(from: RespVerifyReportItem) = from.convert()

    private fun RespVerifyReportItem.convert(): VerifyReportItem {
        val reportUser = SimpleUserInfoMapper.convert(this.reportUser)
        val dealUser = SimpleUserInfoMapper.convertOrNull(this.dealUser)
        val apkInfo = SimpleApkInfo1Mapper.convert(this.apkInfo)
        // Arguments are positional and must follow VerifyReportItem's constructor order; the
        // times, reason, extra and deal description pass through unchanged.
        return VerifyReportItem(
            this.id,
            apkInfo,
            reportUser,
            dealUser,

            this.reportTime,
            this.dealTime,

            this.reportReason,
            this.reportExt,

            this.dealDesc
        )
    }
}
