package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumUS

/**
 * A getter, so each read yields the reference to CreateAlbumUS.saveAsync.
 */
internal val SaveAsyncProperty2 get() = CreateAlbumUS::saveAsync
