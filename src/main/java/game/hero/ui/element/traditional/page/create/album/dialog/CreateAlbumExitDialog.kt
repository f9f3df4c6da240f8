/*
 * Shows a centred confirmation dialog with a cancel button and a continue button. Its view binding
 * is built from the view of the layout handed to the base class. Show and dismiss animations both
 * combine alpha with a scale from the centre. Cancel only dismisses. Continue hands the caller's
 * continueBlock to dismissWithAction.
 */
package game.hero.ui.element.traditional.page.create.album.dialog

import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import com.blankj.utilcode.util.ScreenUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogCreateAlbumExitBinding
import game.hero.ui.element.traditional.ext.setClickAction

/**
 * continueBlock is reached only from the continue button, never from cancel.
 */
class CreateAlbumExitDialog(
    fragment: Fragment,
    private val continueBlock: () -> Unit,
) : BaseDialog<DialogCreateAlbumExitBinding>(fragment, R.layout.dialog_create_album_exit) {

    override fun createBinding(view: View): DialogCreateAlbumExitBinding {
        return DialogCreateAlbumExitBinding.bind(view)
    }

    override fun dispatchLifecycleCreate() {
        super.dispatchLifecycleCreate()

        // The width is set during lifecycle creation to 85% of a value from ScreenUtils.getScreenWidth(), truncated to
        // an Int; for 1080 this gives 918.
        setWidth((ScreenUtils.getScreenWidth() * 0.85).toInt())
    }

    /**
     * The show animation fades in and scales from the centre, and onCreateDismissAnimation mirrors
     * it with a fade out.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .withScale(ScaleConfig.CENTER)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .withScale(ScaleConfig.CENTER)
            .toDismiss()
    }

    /**
     * Both buttons end in a dismissal, and only the continue path passes continueBlock on, so
     * tapping cancel never triggers it.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding.btnCreateAlbumExitCancel.setClickAction { dismiss() }
        viewBinding.btnCreateAlbumExitContinue.setClickAction { dismissWithAction(continueBlock) }
    }
}
