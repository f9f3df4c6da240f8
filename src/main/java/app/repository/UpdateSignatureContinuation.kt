/*
 * Ignores the signature argument and calls refresh() on UserRepositoryImpl.
 */
package app.repository

private suspend fun UserRepositoryImpl.updateSignatureContinuation(
    signature: String
) {
    UserRepositoryImpl.refresh()
}
