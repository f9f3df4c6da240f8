/*
 * Closed set of image sources, with one singleton object for each choice.
 */
package game.hero.ui.element.traditional.page.dialog.select_image

sealed class SelectSource {
    object SelectCamera : SelectSource()
    object SelectAlbum : SelectSource()
}
