/*
 * Opens a uCrop screen when the picture picker asks for a crop. It builds a UCrop intent from the
 * source and destination URIs with the shared options and launches it for a result on the given
 * fragment.
 */
package game.hero.ui.element.traditional.picker

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

class CropStarter(
    private val option: UCrop.Options
) : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment?,
        srcUri: Uri?, destinationUri: Uri?,
        dataSource: ArrayList<String>?, requestCode: Int
    ) {
        // If any argument is null the request is dropped, so no crop screen opens and no result
        // comes back.
        if (fragment == null) return
        if (srcUri == null) return
        if (destinationUri == null) return
        if (dataSource == null) return
        val intent = UCrop
            .of(srcUri, destinationUri)
            .withOptions(option)
            .getIntent(fragment.requireActivity())
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode)
    }
}
