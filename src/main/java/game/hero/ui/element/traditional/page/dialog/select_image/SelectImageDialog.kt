package game.hero.ui.element.traditional.page.dialog.select_image

import a7.b_2
import android.Manifest
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogSelectImageBinding
import game.hero.ui.element.traditional.ext.setClickAction
import js.c_2
import js.g_2
import razerdp.basepopup.BasePopupWindow

class SelectImageDialog protected constructor() :
    BaseDialog<DialogSelectImageBinding>() {

    /**
     * Must be assigned before the camera button is tapped, because the permission request is built
     * from it.
     */
    private lateinit var fragment: Fragment

    private lateinit var onImageSelected: (SelectSource) -> Unit

    // The selection is delivered only once the dialog has been dismissed.
    private fun finishWithSelection(source: SelectSource) {
        // The callback is registered as the dismiss listener, so the caller runs after the popup
        // has closed rather than while it is still showing.
        i0(object : BasePopupWindow.i_2 {
            override fun onDismiss() {
                onImageSelected(source)
            }
        })
        g()
    }

    override fun createBinding(view: View): DialogSelectImageBinding =
        DialogSelectImageBinding.bind(view)

    override fun E(): Animation =
        c_2.a()
            .d(g_2.y)
            .g()

    override fun z(): Animation =
        c_2.a()
            .d(g_2.C)
            .e()

    override fun S(contentView: View) {
        super.S(contentView)
        viewBinding.btnDialogSelectImageCancel.setClickAction {
            g()
        }
        viewBinding.btnDialogSelectImageCamera.setClickAction {
            // The camera option first requests WRITE_EXTERNAL_STORAGE through the fragment; the
            // selection is delivered only when all requested permissions are granted, otherwise
            // the dialog stays open.
            b_2.b(fragment).b(Manifest.permission.WRITE_EXTERNAL_STORAGE).n { all, _, _ ->
                if (all) {
                    finishWithSelection(SelectSource.SelectCamera)
                }
            }
        }
        viewBinding.btnDialogSelectImageAlbum.setClickAction {
            finishWithSelection(SelectSource.SelectAlbum)
        }
    }
}
