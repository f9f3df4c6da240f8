/*
 * Builds a preconfigured gallery picker from either a fragment or an activity, sharing one setup
 * path. Both entry points wrap the host in a PictureSelector and hand it to buildSelector, which
 * sets permissions, the Glide engine and the style, hides the camera and toggles GIFs. Nothing is
 * launched here; the returned model is left for the caller to finish.
 */
package app.common2

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import game.hero.ui.element.traditional.picker.GlideImageEngine
import game.hero.ui.element.traditional.picker.PermissionRequester
import game.hero.ui.element.traditional.picker.PictureStyleConfig
import game.hero.ui.element.traditional.picker.ThumbnailSaver
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

object PictureSelectorHelper {

    private fun buildSelector(
        context: Context,
        isGif: Boolean,
        pictureSelector: PictureSelector,
        chooseMode: Int
    ): PictureSelectionModel {
        val builder = pictureSelector.openGallery(chooseMode)
            .setPermissionsInterceptListener(PermissionRequester())
            .setImageEngine(GlideImageEngine)
            .setSelectorUIStyle(PictureStyleConfig(context))
            .isDisplayCamera(false)
            .isGif(isGif)

        // Only all-media or video modes get the size limit and the video thumbnail listener; the
        // default image mode skips both.
        if (chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofVideo()) {
            // This is 200L * 1024 = 204800 KB, so files over 200 MB are left out of the list.
            builder.setFilterMaxFileSize(200L * 1024)
                .isFilterSizeDuration(true)
                .setVideoThumbnailListener(ThumbnailSaver())
        }

        return builder
    }

    fun createFromFragment(fragment: Fragment, isGif: Boolean, chooseMode: Int = SelectMimeType.ofImage()): PictureSelectionModel {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        val context = fragment.requireContext()
        val pictureSelector = PictureSelector.create(fragment)
        return buildSelector(context, isGif, pictureSelector, chooseMode)
    }

    fun createFromActivity(
        activity: FragmentActivity,
        isGif: Boolean,
        chooseMode: Int = SelectMimeType.ofImage()
    ): PictureSelectionModel {
        val pictureSelector = PictureSelector.create(activity)
        return buildSelector(activity, isGif, pictureSelector, chooseMode)
    }
}
