/*
 * Shows a loading popup only after its owner has stayed resumed for one second, so short
 * operations never flash it. showPopupWindow schedules the show as a child of scope, and setting
 * dismissOnFinish marks that the popup really appeared. dismissWithAsync first cancels and awaits
 * any pending show. It then either dismisses and runs the callback on dismiss, or runs the
 * callback at once. For example, work that ends after 400 ms never shows the popup, while work
 * that takes 3 s shows it at 1 s.
 */
package game.hero.ui.element.traditional.page.dialog.loading

import android.view.View
import android.view.animation.Animation

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogLoadingBinding

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail

class LoadingDialog : BaseDialog<DialogLoadingBinding> {

    /**
     * Supplies the lifecycle scope that runs the show and dismiss coroutines, and the states that
     * gate them.
     */
    private val lifecycleOwner: LifecycleOwner

    constructor(fragment: Fragment) : super(fragment, R.layout.dialog_loading) {
        lifecycleOwner = fragment
        // A child of the owner's lifecycle job, so the pending show work is cancelled when the
        // owner is destroyed.
        scope = SupervisorJob(fragment.lifecycleScope.coroutineContext.job)
    }

    constructor(activity: FragmentActivity) : super(activity, R.layout.dialog_loading) {
        lifecycleOwner = activity
        scope = SupervisorJob(activity.lifecycleScope.coroutineContext.job)
    }

    /**
     * Parent job of the delayed show work; its children are cancelled before
     * a new show and awaited before dismissing.
     */
    private val scope: CompletableJob

    /**
     * Cancelling earlier children first means repeated show calls restart the one-second timer
     * instead of stacking. If the owner leaves RESUMED, repeatOnLifecycle cancels the delay and
     * restarts it on the next resume.
     */
    private fun doDelayWork(c: () -> Unit) {
        scope.cancelChildren()
        lifecycleOwner.lifecycleScope.launch(scope) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(1000)
                c()
                // Ends the launch coroutine after c runs, so a later resume cannot run c a second
                // time.
                this@launch.cancel()
            }
        }
    }

    init {
        // Back presses and outside touches do not close the popup, so it is closed by code only.
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPriority(BasePopupWindow.Priority.HIGH)
    }

    /**
     * 设置动画效果
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun createBinding(view: View): DialogLoadingBinding {
        return DialogLoadingBinding.bind(view)
    }

    fun dismissWithAsync(async: Async<*>, c: (() -> Unit)?) {
        when (async) {
            is Fail -> {
                async.error
                    .printStackTrace()
            }

            else -> {}
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Joining the cancelled children ensures that a pending show cannot fire after
                // this dismissal.
                scope.children
                    .forEach {
                        it.cancelAndJoin()
                    }

                when (dismissOnFinish) {
                    true -> {
                        if (c != null) {
                            // Set as a dismiss listener, c runs only once the popup has actually
                            // been dismissed.
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    c()
                                }
                            })
                        }
                        // Cleared so that a repeated call only invokes c and does not dismiss
                        // again.
                        dismissOnFinish = false
                        super.dismiss()
                    }

                    false -> c?.invoke()
                }
            }
        }
    }

    /**
     *
     * 设置标题文字
     */
    fun setTipText(@StringRes tip: Int): LoadingDialog {
        viewBinding.tvDialogLoading.setText(tip)
        return this
    }

    /**
     * True only from the moment the delayed show runs until dismissWithAsync dismisses it.
     */
    private var dismissOnFinish = false

    override fun dismiss() {
        return super.dismiss()
    }

    override fun dismiss(z: Boolean) {
        super.dismiss(z)
    }

    override fun showPopupWindow() {
        doDelayWork {
            dismissOnFinish = true
            super.showPopupWindow()
        }
    }

    override fun onBeforeDismiss(): Boolean {
        viewBinding.lavDialogLoading.pauseAnimation()
        return super.onBeforeDismiss()
    }

    override fun onBeforeShow(): Boolean {
        // Drops the listener left by an earlier dismissWithAsync so it does not fire on this
        // popup's dismissal.
        setOnDismissListener(null)
        viewBinding.lavDialogLoading.resumeAnimation()
        return super.onBeforeShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

}
