/*
 * Holds one probe outcome, with equality and hashing over ip, reachability and elapsed
 * milliseconds, so two results match only when all three agree.
 */
package app.net.dns

class PingResult(private val ip: String, val isReachable: Boolean, private val time: Long) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PingResult -> false
        ip != other.ip -> false
        isReachable != other.isReachable -> false
        else -> time == other.time
    }

    override fun hashCode(): Int = 31 * (31 * ip.hashCode() + (if (isReachable) 1 else 0)) + time.hashCode()
    override fun toString(): String = "PingResult(ip=$ip, isReachable=$isReachable, time=$time)"
}
