/*
 * Base for razerdp BasePopupWindow dialogs that are also a LifecycleOwner, so observers can be
 * scoped to one dialog. The popup callbacks drive a private LifecycleRegistry: onBeforeShow sends
 * ON_CREATE on the first show only and ON_START on every show, onShowing sends ON_RESUME,
 * onBeforeDismiss ON_PAUSE, onDismiss ON_STOP and onDestroy ON_DESTROY. The content view is
 * inflated in the constructor and bound in onViewCreated. A one-shot action can be run on dismiss
 * through a listener that each new show removes.
 */
package game.hero.ui.element.traditional.base.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewbinding.ViewBinding
import java.util.concurrent.atomic.AtomicBoolean
import razerdp.basepopup.BasePopupWindow

abstract class BaseDialog<VB : ViewBinding> : BasePopupWindow, LifecycleOwner {

    constructor(
        fragment: Fragment,
        @LayoutRes contentResId: Int,
        gravity: Int = Gravity.CENTER
    ) : super(fragment) {
        // The content view is created here, before viewBinding exists; createBinding runs later in
        // onViewCreated.
        setContentView(createPopupById(contentResId))
        setPopupGravity(gravity)
        // Only this constructor binds the popup to a lifecycle owner; the Context constructor does
        // not.
        bindLifecycleOwner(fragment)
    }

    constructor(context: Context, @LayoutRes contentResId: Int, gravity: Int = Gravity.CENTER) : super(context) {
        setContentView(createPopupById(contentResId))
        setPopupGravity(gravity)
    }

    /**
     * Assigned in onViewCreated, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: VB

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle = lifecycleRegistry

    /**
     * Flips to false on the first onBeforeShow, so ON_CREATE goes out once per instance even when
     * the dialog is shown again.
     */
    private val firstShow = AtomicBoolean(true)

    @CallSuper
    override fun onShowing() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @CallSuper
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = createBinding(contentView)
    }

    protected abstract fun createBinding(view: View): VB

    /**
     * Final and only delegating, so subclasses cannot change how the constructors inflate the
     * content.
     */
    final override fun createPopupById(layoutId: Int): View {
        return super.createPopupById(layoutId)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // A dialog that was never shown is still INITIALIZED, and for it no ON_DESTROY is sent.
        if (lifecycleRegistry.currentState != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }

    @CallSuper
    override fun onDismiss() {
        super.onDismiss()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @CallSuper
    override fun onBeforeDismiss(): Boolean {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        // ON_PAUSE is sent before super decides, so it goes out even when super returns false.
        return super.onBeforeDismiss()
    }

    class DismissCallback(private val action: () -> Unit) : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            action()
        }
    }

    @CallSuper
    override fun onBeforeShow(): Boolean {
        if (firstShow.getAndSet(false)) {
            dispatchLifecycleCreate()
        }
        setOnDismissListener(null)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return super.onBeforeShow()
    }

    protected fun dismissWithAction(action: () -> Unit) {
        // The action runs on dismiss; the next onBeforeShow() clears this listener again.
        setOnDismissListener(DismissCallback(action))
        dismiss()
    }

    @CallSuper
    protected open fun dispatchLifecycleCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }
}
