/*
 * Bottom-sheet dialog for choosing an image source: camera, album or cancel. It slides in from the
 * bottom and slides out toward the bottom. Before choosing the camera, it asks for
 * WRITE_EXTERNAL_STORAGE through PermissionX on the given fragment, and it goes on only if that
 * permission is granted. A chosen source reaches onImageSelected through a dismiss listener, so
 * the callback runs after the dialog closes. Cancel only dismisses and delivers nothing.
 */
package game.hero.ui.element.traditional.page.dialog.select_image

import com.permissionx.guolindev.PermissionX
import android.Manifest
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogSelectImageBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.R
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class SelectImageDialog(
    private val fragment: Fragment,
    private val onImageSelected: (SelectSource) -> Unit,
) : BaseDialog<DialogSelectImageBinding>(fragment, R.layout.dialog_select_image) {

    // The selection is delivered only once the dialog has been dismissed.
    private fun finishWithSelection(source: SelectSource) {
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                onImageSelected(source)
            }
        })
        // The dismiss starts only after the listener has been registered, so the listener is
        // already in place when the dismiss finishes.
        dismiss()
    }

    override fun createBinding(view: View): DialogSelectImageBinding =
        DialogSelectImageBinding.bind(view)

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding.btnDialogSelectImageCancel.setClickAction {
            dismiss()
        }
        viewBinding.btnDialogSelectImageCamera.setClickAction {
            PermissionX.init(fragment).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).request { all, _, _ ->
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
