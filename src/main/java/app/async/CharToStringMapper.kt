package app.async

/**
 * Converts a character code to a one-character string.
 */
object CharToStringMapper : (Int) -> CharSequence {

    override fun invoke(p1: Int): CharSequence {
        return  toCharString(p1)
    }

    /**
     * Truncates to the low 16 bits, e.g. 65 gives "A".
     */
    fun toCharString(value: Int): CharSequence {
        return value.toChar().toString()
    }
}
