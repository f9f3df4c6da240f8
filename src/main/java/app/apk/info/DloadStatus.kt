/*
 * Turns an integer status code, a file size and a reservation flag into one download state.
 * fromCode reads fileSize only for codes 1 and 2 and hasReserved only for code 6, and drops them
 * otherwise. CanDload and Reserve, as data classes, keep their generated field-based equality.
 */
package app.apk.info

sealed class DloadStatus {
    data class CanDload(val fileSize: Long) : DloadStatus()
    data class Reserve(val hasReserved: Boolean) : DloadStatus()
    object Idle : DloadStatus()
    object Pending : DloadStatus()
    object Paused : DloadStatus()
    object Failed : DloadStatus()
    object Unknown : DloadStatus()

    // Statuses without data are equal when they are of the same class
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DloadStatus) return false
        return javaClass == other.javaClass
    }

    override fun hashCode(): Int = javaClass.hashCode()

    companion object {
        fun fromCode(value: Int, fileSize: Long, hasReserved: Boolean): DloadStatus {
            // Any code outside 1 to 7, such as 0 or a negative number, falls through to Unknown.
            return when (value) {
                // Codes 1 and 2 give the same CanDload state, so the result cannot tell them
                // apart.
                1,
                2 -> CanDload(fileSize)

                3 -> Idle
                4 -> Pending
                5 -> Paused

                6 -> Reserve(hasReserved)
                7 -> Failed
                else -> Unknown
            }
        }
    }
}
