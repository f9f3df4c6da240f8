/*
 * Sealed set of three singleton states for a load's progress.
 */
package user

sealed class LoadState {
    object Idle: LoadState()
    object Loading: LoadState()
    object Error: LoadState()
}
