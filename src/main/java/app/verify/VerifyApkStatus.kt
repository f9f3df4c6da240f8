/*
 * A fixed set of verification states, each carrying an integer code: Waiting 0, Verifying 1,
 * Cancelled -1, Failed -2, Succeeded 3.
 */
package app.verify

sealed class VerifyApkStatus(val code: Int) {
    object Waiting : VerifyApkStatus(0)

    object Verifying : VerifyApkStatus(1)

    object Cancelled : VerifyApkStatus(-1)

    object Failed : VerifyApkStatus(-2)

    object Succeeded : VerifyApkStatus(3)

    // Two statuses are equal when they are of the same subtype
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyApkStatus) return false
        return javaClass == other.javaClass
    }

    /**
     * Hashing by class matches equals, so equal statuses always hash alike.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
