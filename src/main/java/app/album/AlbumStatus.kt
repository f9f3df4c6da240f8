/*
 * Defines four singleton album states, with equality and hashing keyed on the runtime subclass.
 */
package app.album

sealed class AlbumStatus {
    object PendingStatus : AlbumStatus()
    object RunningStatus : AlbumStatus()
    object DoneStatus : AlbumStatus()
    object FailedStatus : AlbumStatus()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumStatus) return false
        /**
         * Any two values of one subclass count as equal.
         */
        return this::class == other::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
