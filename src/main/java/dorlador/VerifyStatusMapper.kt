package dorlador

import app.data.mapper.BaseMapper
import app.verify.posts.DorlaDorStatus

/**
 * Turns a raw status code into a DorlaDorStatus, comparing against each known status's value.
 */
object VerifyStatusMapper : BaseMapper<Int, DorlaDorStatus>() {
    override fun map(from: Int): DorlaDorStatus {
        // Any value that matches none of the known statuses falls back to Other
        return when (from) {
            DorlaDorStatus.Pending.value -> DorlaDorStatus.Pending
            DorlaDorStatus.Passed.value -> DorlaDorStatus.Passed
            DorlaDorStatus.Rejected.value -> DorlaDorStatus.Rejected
            else -> DorlaDorStatus.Other
        }
    }
}
