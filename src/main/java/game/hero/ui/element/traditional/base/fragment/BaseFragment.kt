/*
 * Base fragment for Mavericks views. onCreate starts an optional page tracker, onCreateView
 * inflates layoutId and may paint a default window background, and onViewCreated wires the
 * subclass's back view to back handling. A back click first hides a visible soft keyboard and
 * otherwise forwards to the activity's back dispatcher; with no activity attached, nothing
 * happens.
 */
package game.hero.ui.element.traditional.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ColorUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.usecase.PageTrackerUseCase

abstract class BaseFragment : Fragment(), MavericksView {
    private companion object {
        @Deprecated("Local instance will be better", ReplaceWith("ColorUtils.getColor(R.color.colorWindowsBack)"))
        val WINDOWS_BACK_COLOR by lazy {
            // Kept in the companion, so the color is resolved once per process and shared by every
            // instance.
            ColorUtils.getColor(R.color.colorWindowsBack)
        }
    }

    private var backgroundEnabled = false
    private var pageName: String? = null

    protected open fun applyBackground(rootView: View) {
        // A background set by the layout wins; the default color only fills an empty one.
        if (rootView.background != null) {
            return
        }
        rootView.setBackgroundColor(WINDOWS_BACK_COLOR)
    }

    protected abstract val layoutId: Int

    /**
     * Defaults to false; a subclass overrides this to get the window color.
     */
    protected open fun isBackgroundEnabled(): Boolean {
        return backgroundEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageTracker?.startObserving()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(layoutId, container, false).also {
            if (isBackgroundEnabled()) {
                applyBackground(it)
            }
        }
    }

    protected abstract fun getTopBarBackView(): View?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTopBarBackView()?.setOnClickListener {
            handleBackClick()
        }
    }

    protected open fun getPageName(): String? {
        return pageName
    }

    override fun postInvalidate() {
        super<MavericksView>.postInvalidate()
    }

    protected val pageTracker by lazy {
        // Evaluated once on first read, which is in onCreate, so getPageName must already give its
        // final value by then; null means no tracker.
        getPageName()?.let {
            PageTrackerUseCase(it, context, this)
        }
    }

    protected open fun handleBackClick() {
        dismissKeyboardOrBack()
    }

    protected open fun dismissKeyboardOrBack() {
        if (activity != null && KeyboardUtils.isSoftInputVisible(activity!!)) {
            KeyboardUtils.hideSoftInput(activity)
        } else {
            val activity = activity ?: return
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    protected open fun handleBackPress() {
        // Unlike handleBackClick, this skips the keyboard check and goes straight to the
        // dispatcher.
        val activity = activity ?: return
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
