/*
 * Hosts the home screen as a single-fragment activity and handles the back button and incoming
 * deep links. The base class gets its content from createFragment. onPreCreate registers a
 * back-press collector tied to lifecycleScope. handleIntent reads a gameid query parameter and
 * opens the detail page, for the launch intent once content is ready and again for any later
 * intent delivered through onNewIntent.
 */
package game.hero.ui.element.traditional.page.home

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.nav.IxreRixNavigator
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.activity.BaseUnitFragmentActivity
import game.hero.ui.element.traditional.ext.withDuration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.activity.backPresses

class HomeActivity : BaseUnitFragmentActivity() {
    companion object {

        /**
         * Uses the application context from Utils.getApp(), so it can be called without an
         * activity reference.
         */
        fun start() {
            ActivityUtils.startActivity(
                Intent(
                    Utils.getApp(),
                    HomeActivity::class.java
                )
            )
        }
    }

    override fun createFragment(): Fragment {
        return HomeFragment()
    }

    override fun onPreCreate() {
        // Each back press is collected with the duration that withDuration attaches, and the press
        // is handled here rather than by the default back behaviour.
        onBackPressedDispatcher.backPresses(this)
            .withDuration().onEach {
                // 如果不超过1.5秒就直接退出app
                if (it.duration <= 1500) {
                    finishAfterTransition()
                } else {
                    // A slower press only shows the exit hint, so the user must press again
                    // quickly to leave.
                    ToastUtils.showShort(R.string.string_exit_app_tip)
                }
            }.launchIn(lifecycleScope)
    }

    override fun onContentReady() {
        super.onContentReady()
        // Handles the intent the activity was launched with, only after the base class reports its
        // content ready.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // An intent without a data URI is ignored, and so is a URI without a gameid parameter.
        val uri = intent?.data ?: return
        val gameid = uri.getQueryParameter("gameid")
        if (gameid != null) {
            IxreRixNavigator.openDetail(gameid)
        }
    }
}
