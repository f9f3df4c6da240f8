package dorlador

import app.data.mapper.BaseMapper
import app.verify.posts.DorlaDorStatus

/**
 * Turns a raw status code into a DorlaDorStatus, comparing against each known status's value.
 */
object VerifyStatusMapper : BaseMapper<Int, DorlaDorStatus>() {
    override fun map(from: Int): DorlaDorStatus {
        // Any value that matches none of the known statuses falls back to PendingStatus
        return when (from) {
            DorlaDorStatus.PendingStatus.value -> DorlaDorStatus.PendingStatus
            DorlaDorStatus.ApprovedStatus.value -> DorlaDorStatus.ApprovedStatus
            DorlaDorStatus.RejectedStatus.value -> DorlaDorStatus.RejectedStatus
            DorlaDorStatus.ReviewingStatus.value -> DorlaDorStatus.ReviewingStatus
            DorlaDorStatus.FailedStatus.value -> DorlaDorStatus.FailedStatus
            else -> DorlaDorStatus.PendingStatus
        }
    }
}
