/*
 * Sealed set of keys that each wrap one fixed string; equals and hashCode use only that string, so
 * keys holding equal strings match.
 */
package app.download

sealed class PrefKey(val value: String) {
    object LastDownAtKey : PrefKey("last_down_at")
    object PlayCountKey : PrefKey("play_count")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefKey) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()
}
