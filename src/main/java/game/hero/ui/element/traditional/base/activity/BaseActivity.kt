/*
 * Base activity that makes the status bar transparent, hides the soft keyboard when a touch lands
 * outside the focused EditText, and scales resources to a 1080-pixel-wide design. The keyboard
 * listener is registered in onResume and unregistered in onPause, so only the resumed activity
 * writes keyboard heights to KeyboardHeightStore. Each resume also asks the local-apk view model
 * to refresh its list.
 */
package game.hero.ui.element.traditional.base.activity

import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.mvrx.viewModel
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import app.common2.KeyboardHeightStore
import localapk.LocalApkViewModel

abstract class BaseActivity : AppCompatActivity(), KeyboardUtils.OnSoftInputChangedListener  {

    /**
     * Checked on every ACTION_DOWN in dispatchTouchEvent; starts true and only changes through
     * setTouchHideEnabled.
     */
    private var touchHideEnabled = true
    private val defaultTouchHideEnabled = true

    fun setTouchHideEnabled(enabled: Boolean) {
        touchHideEnabled = enabled
    }

    /**
     * Obtained through Mavericks viewModel(); refreshList is called on every onResume.
     */
    private val viewModel: LocalApkViewModel by viewModel()

    // 判断触摸点是否落在当前获得焦点的 EditText 之外
    private fun isTouchOutsideEditText(view: View?, ev: MotionEvent): Boolean {
        if (view != null && view is EditText) {

            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()

            // Edges count as outside: with left 100, a rawX of exactly 100 returns true, as does
            // any rawX of 100 + width or more.
            return ev.getRawX() <= left || ev.getRawX() >= right || ev.getRawY() <= top || ev.getRawY() >= bottom
        }
        return false
    }

    override fun onSoftInputChanged(keyboardHeight: Int) {
        // Heights of zero or less are ignored, so the store keeps the last height seen while the
        // keyboard was open.
        if (keyboardHeight > 0) {
            KeyboardHeightStore.setKeyboardHeight(keyboardHeight)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The light-mode flag is read from isDefaultTouchHideEnabled, which is true unless
        // overridden; this runs before super.onCreate.
        BarUtils.setStatusBarLightMode(this, isDefaultTouchHideEnabled())
        BarUtils.transparentStatusBar(this)
        super.onCreate(savedInstanceState)

    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // 注销软键盘监听器
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshList()
        KeyboardUtils.registerSoftInputChangedListener(this, this)
    }

    protected open fun isDefaultTouchHideEnabled(): Boolean = defaultTouchHideEnabled

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is inspected, and the event is passed to super in every case, so the
        // touched view still receives it.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (touchHideEnabled && this.isTouchOutsideEditText(focusView, ev)) {
                if (focusView is EditText) {
                    focusView.clearFocus()
                    KeyboardUtils.hideSoftInput(focusView)
                } else {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 让屏幕以宽度 1080 来适配
    override fun getResources(): Resources = AdaptScreenUtils.adaptWidth(super.getResources(), 1080)
}
