/*
 * Three stateless album states, empty, loaded and error, carrying no data.
 */
package app.album.state

sealed class AlbumState {

    object EmptyState : AlbumState()

    object LoadedState : AlbumState()

    object ErrorState : AlbumState()
}
