/*
 * Ignores the nick argument and calls refresh() on UserRepositoryImpl.
 */
package app.repository

private suspend fun UserRepositoryImpl.updateNickContinuation(
    nick: String
) {
    UserRepositoryImpl.refresh()
}
