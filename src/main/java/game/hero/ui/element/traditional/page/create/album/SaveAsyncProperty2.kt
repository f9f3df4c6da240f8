package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumState

/**
 * A getter, so each read yields the reference to CreateAlbumState.saveAsync.
 */
internal val SaveAsyncProperty2 get() = CreateAlbumState::saveAsync
