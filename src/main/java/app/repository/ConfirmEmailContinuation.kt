/*
 * Discards its Unit argument and calls refresh() on UserRepositoryImpl.
 */
package app.repository

private suspend fun UserRepositoryImpl.confirmEmailContinuation(value: Unit) {
    UserRepositoryImpl.refresh()
}
