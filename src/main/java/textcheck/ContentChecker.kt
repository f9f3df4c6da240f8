package textcheck

/**
 * Checks on text the user is about to publish.
 */
object ContentChecker {

    /** Holds a banned web link ([BanUrlChecker]); blank text is left to the caller's length check. */
    fun isEmpty(content: CharSequence?): Boolean = content != null && BanUrlChecker.containsBanUrl(content.toString())
}
