/*
 * Turns a raw numeric status from a response into a VerifyApkStatus by matching it against the
 * codes of four known statuses.
 */
package app.verify.mapper

import app.data.mapper.BaseMapper
import app.verify.VerifyApkStatus

/**
 * APK审核状态的映射
 * */
object VerifyStatusMapper : BaseMapper<Any, VerifyApkStatus>() {

    public override fun map(from: Any): VerifyApkStatus {
        // Any Number is accepted and truncated, so a Double 3.7 becomes 3 before matching, while a
        // value that is not a Number throws ClassCastException.
        return toStatus((from as Number).toInt())
    }

    /**
     * 将状态码转换成状态对象
     * */
    private fun toStatus(status: Int) = when (status) {
        VerifyApkStatus.Cancelled.code -> {
            VerifyApkStatus.Cancelled
        }
        VerifyApkStatus.Verifying.code -> {
            VerifyApkStatus.Verifying
        }
        VerifyApkStatus.Failed.code -> {
            VerifyApkStatus.Failed
        }
        VerifyApkStatus.Succeeded.code -> {
            VerifyApkStatus.Succeeded
        }
        else -> {
            // Any code that equals none of the four codes above falls back to Waiting.
            VerifyApkStatus.Waiting
        }
    }
}
