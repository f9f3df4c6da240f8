/*
 * Marks how an album's time value is tagged, with exactly two singleton cases.
 */
package app.album3

sealed class TimeType {
    object Relative : TimeType()
    object Absolute : TimeType()

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }

        if(other !is TimeType) {
            return false
        }

        // Equality and hashCode both depend only on the runtime class, so they stay consistent
        // with each other.
        return javaClass == other.javaClass
    }
}
