/*
 * Property reference that selects the loadAsync field from CreateAlbumUS.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumUS

private val LoadAsyncProperty = CreateAlbumUS::loadAsync
