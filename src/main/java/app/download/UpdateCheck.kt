package app.download

/**
 * The result of asking the server for a newer build of this app.
 */
sealed class UpdateCheck {

    /** The server has a build at least as new as the installed one. */
    data class NewVersion(
        val versionCode: Long,
        val versionName: String,
        val releaseNote: String,
        val isOptional: Boolean,
        val fileUrl: String,
        val totalSize: Long,
    ) : UpdateCheck()

    /** The server's build is older than the installed one. */
    object NoUpdate : UpdateCheck()

    /** No check was made this time. */
    object Unavailable : UpdateCheck()
}
