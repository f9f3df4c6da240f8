/*
 * Suspending helper running UserRepositoryImpl.refresh, as followStatusContinuation also does.
 */
package app.repository

internal suspend fun updateAvatarContinuation(avatarUrl: String) {
        UserRepositoryImpl.refresh()
}
