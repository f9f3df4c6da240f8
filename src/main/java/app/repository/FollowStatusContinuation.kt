/*
 * Suspending helper whose only effect is calling UserRepositoryImpl.refresh.
 */
package app.repository

internal suspend fun followStatusContinuation(tag: String) {
        UserRepositoryImpl.refresh()
}
