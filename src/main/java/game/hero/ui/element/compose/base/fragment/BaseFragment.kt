/*
 * Gives screens a Fragment whose view is a Compose tree wrapped in SSRTheme, plus optional page
 * tracking through PageTrackerUseCase. When a subclass supplies a pageKey, onCreate starts the
 * tracker. onCreateView builds a ComposeView that paints the theme background and then the
 * subclass's ContentCompose. Subclasses may instead return createStatusLayout, which puts a
 * colored StatusHolderView strip above that same Compose content.
 */
package game.hero.ui.element.compose.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.ui.local.LocalThemeColors
import com.airbnb.mvrx.MavericksView
import game.hero.ui.element.traditional.usecase.PageTrackerUseCase
import game.hero.ui.element.traditional.weight.StatusHolderView
import androidx.fragment.app.Fragment
import ud.SSRTheme

abstract class BaseFragment<Intent> : Fragment(),
    MavericksView {

    // 定义页面唯一标识，子类可选覆盖
    protected open val pageKey: String? = null

    // 埋点UseCase（延迟初始化，仅当pageKey不为null时才创建）
    protected val pageTracker by lazy {
        // This is null when pageKey is null, so every use goes through a safe call. The lazy block
        // reads pageKey only on first access in onCreate, by which point a subclass override is
        // already initialized.
        pageKey?.let {
            PageTrackerUseCase(
                it,
                context,
                this
            )
        }
    }

    @Composable
    protected abstract fun ContentCompose()

    protected open fun onAction(intent: Intent) {}

    /**
     * This is left empty, so Mavericks state changes trigger nothing here, and any re-rendering is
     * left to the Compose content.
     */
    override fun invalidate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, and this is the first access, so the tracker is created and
        // started here or never.
        pageTracker?.startObserving()
    }

    private fun createComposeView() = ComposeView(requireContext()).apply {
        setContent {
            SSRTheme {
                // The full-size background is drawn first, so ContentCompose() draws on top of it.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(LocalThemeColors.current.background)
                )
                ContentCompose()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each call builds a new ComposeView without a status strip.
        return createComposeView()
    }

    protected fun createStatusLayout(
        inflater: LayoutInflater, @ColorInt statusColor: Int
    ): LinearLayout {
        val parent = LinearLayout(context)
        parent.orientation = LinearLayout.VERTICAL
        parent.addView(StatusHolderView(inflater.context).apply {
            setBackgroundColor(statusColor)
        })
        // In the vertical layout, MATCH_PARENT height below the status view makes the Compose
        // content take the remaining space.
        parent.addView(
            createComposeView(),
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        return parent
    }
}
