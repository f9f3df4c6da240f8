/*
 * Three load outcomes with no data, each a singleton object.
 */
package app.common

sealed class LoadState {
    object Loading : LoadState()
    object Empty : LoadState()
    object Failed : LoadState()
}
