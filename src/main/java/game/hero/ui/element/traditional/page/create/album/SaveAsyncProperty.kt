/*
 * Property reference that selects the saveAsync field from CreateAlbumUS.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumUS

private val SaveAsyncProperty = CreateAlbumUS::saveAsync
