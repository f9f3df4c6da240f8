package textcheck

/**
 * Checks on text the user is about to publish.
 */
object ContentChecker {

    /** Empty or only whitespace. */
    fun isEmpty(content: CharSequence?): Boolean = content.isNullOrBlank()
}
