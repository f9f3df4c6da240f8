package app.common2

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import game.hero.ui.element.traditional.picker.GlideImageEngine
import game.hero.ui.element.traditional.picker.PermissionRequester
import game.hero.ui.element.traditional.picker.PictureStyleConfig
import game.hero.ui.element.traditional.picker.ThumbnailSaver
import mediatype.MediaType
import selector.MediaSelector
import selector.SelectionBuilder

object PictureSelectorHelper {

    private fun buildSelector(
        context: Context,
        isGif: Boolean,
        pictureSelector: MediaSelector,
        chooseMode: Int
    ): SelectionBuilder {
        // The camera is always hidden. GIFs are allowed only when isGif is true.
        val builder = pictureSelector.open(chooseMode)
            .setPermissionRequester(PermissionRequester())
            .setImageEngine(GlideImageEngine.instance)
            .setStyleConfig(PictureStyleConfig(context))
            .setCameraShown(false)
            .setGifEnabled(isGif)

        // The size limit and thumbnail settings apply only when the mode is all media or video,
        // not images alone.
        if (chooseMode == MediaType.all() || chooseMode == MediaType.video()) {
            // This is 200L * 1024 = 204800, in whatever unit setFileSizeLimit expects.
            builder.setFileSizeLimit(200L * 1024)
                .setThumbnailEnabled(true)
                .setThumbnailSaver(ThumbnailSaver())
        }

        return builder
    }

    /**
     * requireContext throws if the fragment is not attached.
     */
    fun createFromFragment(fragment: Fragment, isGif: Boolean, chooseMode: Int = MediaType.image()): SelectionBuilder {
        val context = fragment.requireContext()
        val pictureSelector = MediaSelector.create(fragment)
        return buildSelector(context, isGif, pictureSelector, chooseMode)
    }

    fun createFromActivity(
        activity: FragmentActivity,
        isGif: Boolean,
        chooseMode: Int = MediaType.image()
    ): SelectionBuilder {
        val pictureSelector = MediaSelector.create(activity)
        return buildSelector(activity, isGif, pictureSelector, chooseMode)
    }
}
