/*
 * Shows a busy toast in place of back navigation; it is constructed disabled, so it intercepts
 * back presses only after a caller enables it.
 */
package game.hero.ui.element.compose.page.detail.posts

import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ToastUtils
import game.hero.ui.element.traditional.R

class BusyBackPressedCallback : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        ToastUtils.showShort(R.string.string_posts_detail_create_busy_back_toast)
    }
}
