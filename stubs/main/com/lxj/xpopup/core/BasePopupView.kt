// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the base of every popup. show()
// inflates getImplLayoutId() into a content frame, adds the popup over the activity's decor view and
// runs onCreate (once) and onShow; dismiss() removes it and runs onDismiss and the dismissWith action.
// A popup is a LifecycleOwner: created on first show, resumed while shown, stopped when dismissed and
// destroyed on dismiss when isDestroyOnDismiss is set (or when its activity is destroyed).
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    @JvmField var popupInfo: PopupInfo? = null

    private var registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    /** The frame that holds the implementation view and is placed by the subclass's gravity. */
    protected val popupContentView: FrameLayout = MaxSizeFrame()
    private var implView: View? = null
    val popupImplView: View get() = implView ?: popupContentView

    private var created = false
    private var dismissAction: Runnable? = null
    private var backCallback: OnBackPressedCallback? = null
    private val hostObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (isShow) dismiss()
            destroy()
        }
    }

    var isShow = false
        private set
    val isDismiss: Boolean get() = !isShow

    protected open fun getImplLayoutId(): Int = 0

    open fun getMaxWidth(): Int = popupInfo?.maxWidth ?: 0
    open fun getMaxHeight(): Int = popupInfo?.maxHeight ?: 0

    protected open fun onCreate() {}
    protected open fun beforeShow() {}
    protected open fun onShow() {}
    protected open fun onDismiss() {}
    protected open fun onDestroy() {}

    /** Where the content frame sits in the popup, and how wide it is. */
    internal open fun contentLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)

    /** The implementation view; popups of the library itself build theirs in code. */
    internal open fun createImplView(): View? =
        getImplLayoutId().takeIf { it != 0 }?.let { LayoutInflater.from(context).inflate(it, popupContentView, false) }

    /** Called once the popup is attached, before it is measured (positions against the anchor). */
    internal open fun placeInHost(host: ViewGroup) {}

    fun show(): BasePopupView {
        if (isShow) return this
        val info = popupInfo ?: PopupInfo().also { popupInfo = it }
        val activity = findActivity(context) ?: return this
        val host = activity.window.decorView as ViewGroup
        if (!created) {
            created = true
            if (registry.currentState == Lifecycle.State.DESTROYED) registry = LifecycleRegistry(this)
            removeAllViews()
            popupContentView.removeAllViews()
            // Centred in its frame, as the library's containers place it.
            implView = createImplView()?.also { popupContentView.addView(it); (it.layoutParams as LayoutParams).gravity = Gravity.CENTER }
            popupContentView.isClickable = true
            addView(popupContentView, contentLayoutParams())
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            onCreate()
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(hostObserver)
        }
        if (info.hasShadowBg) setBackgroundColor(0x7F000000) else background = null
        beforeShow()
        // The popup is added to the decor view and appears at once; XPopup plays a show animation
        // first.
        host.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        placeInHost(host)
        isShow = true
        if (activity is ComponentActivity) {
            backCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (info.isDismissOnBackPressed) dismiss()
                }
            }.also { activity.onBackPressedDispatcher.addCallback(this, it) }
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        onShow()
        if (info.autoFocusEditText || info.autoOpenSoftInput) focusFirstEditText(info.autoOpenSoftInput)
        return this
    }

    open fun dismiss() {
        if (!isShow) return
        hideSoftInput()
        isShow = false
        backCallback?.remove()
        backCallback = null
        (parent as? ViewGroup)?.removeView(this)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        onDismiss()
        dismissAction?.let { dismissAction = null; it.run() }
        if (popupInfo?.isDestroyOnDismiss == true) destroy()
    }

    /** Dismisses and then runs [action]. */
    fun dismissWith(action: Runnable?) {
        dismissAction = action
        dismiss()
    }

    /** Hides the soft keyboard if an input has it, and dismisses. */
    fun smartDismiss() = dismiss()

    open fun destroy() {
        if (!created) return
        created = false
        (findActivity(context) as? LifecycleOwner)?.lifecycle?.removeObserver(hostObserver)
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        onDestroy()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val info = popupInfo ?: return true
        if (event.action == MotionEvent.ACTION_UP && info.isDismissOnTouchOutside) dismiss()
        // Touches outside the content pass to the activity only for click/touch-through popups.
        return !(info.isClickThrough || info.isTouchThrough)
    }

    private fun focusFirstEditText(openKeyboard: Boolean) {
        val edit = firstEditText(popupImplView) ?: return
        edit.requestFocus()
        if (openKeyboard) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(edit, 0)
        }
    }

    private fun hideSoftInput() {
        val focused = findFocus() ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focused.windowToken, 0)
    }

    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }

    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /** Holds the implementation view within getMaxWidth()/getMaxHeight() when those are set. */
    private inner class MaxSizeFrame : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(clamp(widthMeasureSpec, getMaxWidth()), clamp(heightMeasureSpec, getMaxHeight()))
        }

        private fun clamp(spec: Int, max: Int): Int {
            if (max <= 0) return spec
            val size = MeasureSpec.getSize(spec)
            return when (MeasureSpec.getMode(spec)) {
                MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                else -> MeasureSpec.makeMeasureSpec(minOf(size, max), MeasureSpec.getMode(spec))
            }
        }
    }
}
