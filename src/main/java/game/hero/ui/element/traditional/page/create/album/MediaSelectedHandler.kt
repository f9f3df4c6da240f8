/*
 * Function object that receives a picked media item and hands it to the fragment's view model as
 * an image.
 */
package game.hero.ui.element.traditional.page.create.album

import com.luck.picture.lib.entity.LocalMedia
import game.hero.ui.element.traditional.ext.toUri

internal class MediaSelectedHandler(private val fragment: CreateAlbumFragment) : (LocalMedia) -> Unit {
    override fun invoke(media: LocalMedia) = onMediaSelected(media)
    private fun onMediaSelected(media: LocalMedia) {
        // If the item yields no Uri, it is dropped silently and addImage is not called.
        media.toUri()?.let {
            fragment.viewModelOf().addImage(it)
        }
    }

}
