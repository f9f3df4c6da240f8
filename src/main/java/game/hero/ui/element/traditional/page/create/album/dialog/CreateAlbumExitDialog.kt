package game.hero.ui.element.traditional.page.create.album.dialog

import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import animation.AlphaConfig
import animation.AnimationHelper
import animation.ScaleConfig
import com.blankj.utilcode.util.h0_2
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogCreateAlbumExitBinding
import game.hero.ui.element.traditional.ext.setClickAction

/**
 * This confirm dialog offers two choices, and only the continue button runs the caller's action.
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

        // The width is set during lifecycle creation to 85% of a value from h0_2.c(), truncated to
        // an Int; for 1080 this gives 918.
        setWidth((h0_2.c() * 0.85).toInt())
    }

    /**
     * Show and dismiss mirror each other: alpha in or out with a scale from the centre.
     */
    override fun createShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .withScale(ScaleConfig.CENTER)
            .toShow()
    }

    override fun createDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .withScale(ScaleConfig.CENTER)
            .toDismiss()
    }

    override fun setupViews(contentView: View) {
        super.setupViews(contentView)
        viewBinding.btnCreateAlbumExitCancel.setClickAction { dismiss() }
        // Continue runs continueBlock through dismissWithAction, while cancel only dismisses and
        // never calls it.
        viewBinding.btnCreateAlbumExitContinue.setClickAction { dismissWithAction(continueBlock) }
    }
}
