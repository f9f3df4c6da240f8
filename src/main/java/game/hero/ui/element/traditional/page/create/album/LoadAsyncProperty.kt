package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumState

/**
 * Property reference to the load request's async state.
 */
private val LoadAsyncProperty = CreateAlbumState::loadAsync
