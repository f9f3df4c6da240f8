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

import js.a_2
import js.c_2
import js.f

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow

import w.b_2

class LoadingDialog : BaseDialog<DialogLoadingBinding> {

    private val lifecycleOwner: LifecycleOwner

    constructor(fragment: Fragment) : super(fragment, R.layout.dialog_loading) {
        lifecycleOwner = fragment
        // The supervisor is a child of the lifecycle scope's job, so pending delayed shows are
        // cancelled when the fragment's lifecycle ends, and one failed show does not cancel the
        // others.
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

    private fun doDelayWork(c: () -> Unit) {
        // Only one delayed show may be pending: a repeated call restarts the one-second wait
        // instead of queuing another show.
        scope.cancelChildren()
        lifecycleOwner.lifecycleScope.launch {
            // The delay restarts whenever the owner drops below RESUMED and comes back, so the
            // dialog appears only after one uninterrupted second in the foreground.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch(scope) {
                    delay(1000)
                    c()
                }
            }
        }
    }

    init {
        Y(false)
        k0(false)
        o0(BasePopupWindow.j_2.HIGH)
    }

    /**
     * 设置动画效果
     */
    override fun E(): Animation {
        return c_2.a()
            .c(f.x)
            .b(a_2.q)
            .g()
    }

    override fun createBinding(view: View): DialogLoadingBinding {
        return DialogLoadingBinding.bind(view)
    }

    fun dismissWithAsync(async: b_2<*>, c: (() -> Unit)?) {
        when (async) {
            is w.f -> {
                async.e()
                    .printStackTrace()
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Pending shows are cancelled and awaited first, so a show cannot fire after this
                // dismiss has run.
                scope.children
                    .forEach {
                        it.cancelAndJoin()
                    }

                // If the delayed show never ran, there is no window to dismiss, and the callback
                // is invoked directly.
                when (dismissOnFinish) {
                    true -> {
                        if (c != null) {
                            // The callback runs from the dismiss listener, so it fires only after
                            // the window has actually closed.
                            i0(object : BasePopupWindow.i_2() {
                                override fun onDismiss() {
                                    c()
                                }
                            })
                        }
                        super.g()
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

    private var dismissOnFinish = false

    override fun g() {
        return super.g()
    }

    override fun h(z: Boolean) {
        super.h(z)
    }

    override fun q0() {
        doDelayWork {
            // Set before showing so that a later dismissWithAsync knows a window exists to close.
            dismissOnFinish = true
            super.q0()
        }
    }

    override fun u(): Boolean {
        viewBinding.lavDialogLoading.r()
        return super.u()
    }

    override fun w(): Boolean {
        // The listener is cleared so a callback from one dismiss cannot run again on a later one.
        i0(null)
        viewBinding.lavDialogLoading.t()
        return super.w()
    }

    override fun z(): Animation {
        return c_2.a()
            .c(f.x)
            .b(a_2.r)
            .e()
    }

}
