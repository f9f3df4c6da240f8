package game.hero.ui.element.traditional.picker

import android.net.Uri
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop

class CropStarter(
    private val option: UCrop.Options
) : h6.a_2 {
    override fun a(
        fragment: Fragment?,
        srcUri: Uri?, destinationUri: Uri?,
        dataSource: ArrayList<String>?, requestCode: Int
    ) {
        // Cropping does not start if any argument is null.
        if (fragment == null) return
        if (srcUri == null) return
        if (destinationUri == null) return
        if (dataSource == null) return
        UCrop
            .of(srcUri, destinationUri, dataSource)
            .apply {
                // Crop previews load through the same Glide loader as the picker.
                setImageEngine(GlideImageLoader)
                withOptions(option)
                // Starting through the fragment sends the result to that fragment with
                // requestCode; requireActivity throws if the fragment is detached.
                start(fragment.requireActivity(), fragment, requestCode)
            }
    }
}
