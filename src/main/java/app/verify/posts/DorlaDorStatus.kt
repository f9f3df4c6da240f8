/*
 * Defines a fixed set of status singletons, each carrying an integer value from -2 to 2.
 */
package app.verify.posts

sealed class DorlaDorStatus(val value: Int) {
    object RejectedStatus : DorlaDorStatus(-2)
    object ApprovedStatus : DorlaDorStatus(2)
    object ReviewingStatus : DorlaDorStatus(1)
    object FailedStatus : DorlaDorStatus(-1)
    object PendingStatus : DorlaDorStatus(0)

    // Statuses are equal when they are of the same concrete type
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DorlaDorStatus) {
            return false
        }
        /**
         * Only the runtime class is compared, never value, so two instances of one subclass count
         * as equal.
         */
        return javaClass == other.javaClass
    }

    override fun hashCode(): Int {
        // Equal statuses share a class, so hashing that class keeps hashCode consistent with
        // equals.
        return javaClass.hashCode()
    }
}
