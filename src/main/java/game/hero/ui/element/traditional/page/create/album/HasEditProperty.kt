/*
 * Property reference that selects the hasEdit field from CreateAlbumUS.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumUS

private val HasEditProperty = CreateAlbumUS::hasEdit
