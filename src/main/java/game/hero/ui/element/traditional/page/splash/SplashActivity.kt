/*
 * Starts the login through the view model, counts down on screen in lifecycleScope, and only then
 * waits on the preload state before opening home and closing itself. The coroutine ends with the
 * activity if the activity is destroyed first.
 */
package game.hero.ui.element.traditional.page.splash

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.nav.HomeNavigator
import com.airbnb.mvrx.viewModel
import game.hero.ui.element.traditional.base.activity.BaseBindingActivity
import game.hero.ui.element.traditional.databinding.ActivitySplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import splash.SplashViewModel

/**
 * The launcher: shows the splash with its countdown while the device logs in, then opens home.
 */
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    private val viewModel: SplashViewModel by viewModel()

    override fun createBindingInflater(): (LayoutInflater) -> ActivitySplashBinding = ActivitySplashBinding::inflate

    /** The splash hosts no fragment. */
    override fun attachFragment() = Unit

    /**
     * Home opens once the countdown is over and the login has finished; a failed login still
     * opens home.
     */
    override fun onContentReady() {
        // Called before the countdown starts, so the login runs during the three seconds.
        viewModel.loadAuth()
        lifecycleScope.launch {
            for (second in COUNTDOWN_SECONDS downTo 1) {
                binding.tvSplashLastSecond.text = second.toString()
                delay(1000L)
            }
            binding.tvSplashLastSecond.text = "0"
            // Suspends until preloadAsync is complete, which holds for both success and failure. A
            // login still running after the countdown keeps the screen on 0.
            viewModel.stateFlow.first { it.preloadAsync.complete }
            HomeNavigator.open()
            finish()
        }
    }

    private companion object {
        const val COUNTDOWN_SECONDS = 3
    }
}
