/*
 * Base Compose activity that styles the status bar, hosts the subclass's ContentCompose inside
 * SSRTheme and an IME-info provider, and tracks the soft keyboard. onSoftInputChanged stores
 * positive heights in KeyboardHeightStore and pushes them into softInputFlow, whose collected
 * value becomes the provider's Dp height. It also pushes visibility into softVisibleFlow, which
 * subclasses read debounced through softVisibleEventFlow. A page tracker exists only when
 * getPageName returns a name.
 */
package game.hero.ui.element.compose.base.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.MavericksView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import game.hero.ui.element.traditional.usecase.PageTrackerUseCase
import app.ui.local.LocalImeInfoProvider
import kotlinx.coroutines.Dispatchers
import app.common2.KeyboardHeightStore
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ud.SSRTheme

abstract class BaseActivity : AppCompatActivity(),
    KeyboardUtils.OnSoftInputChangedListener,
    MavericksView {

    protected open fun getPageName(): String? {
        return null
    }

    protected fun getPageTracker(): PageTrackerUseCase? {
        return pageTracker.value
    }

    protected open fun isEdgeToEdgeEnabled(): Boolean {
        return true
    }

    /**
     * Built on first access rather than during construction, so a subclass override of getPageName
     * runs on a fully built instance; a null name means no tracker.
     */
    private val pageTracker: Lazy<PageTrackerUseCase?> = lazy {
        getPageName()
            ?.let { PageTrackerUseCase(it, this, this) }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        KeyboardUtils.registerSoftInputChangedListener(this, this)
        BarUtils.setStatusBarLightMode(this, this.isEdgeToEdgeEnabled())
        BarUtils.transparentStatusBar(this)
        super.onCreate(savedInstanceState)
        setContent {
            SSRTheme {

                val softInputFlow = remember { this@BaseActivity.softInputFlow.asSharedFlow() }
                // Starts from the stored or default height, so the IME height is known before any
                // keyboard event arrives in this activity.
                val keyboardHeight by softInputFlow.collectAsState(initial = KeyboardHeightStore.getKeyboardHeightOrDefault())
                val density = LocalDensity.current
                // Dividing the pixel height by density gives dp, e.g. 840 px at density 2.625
                // gives 320 dp.
                LocalImeInfoProvider(update = {
                    it.copy(height = Dp(keyboardHeight / density.density))
                }) {
                    ContentCompose()
                }
            }
        }
        getPageTracker()?.startObserving()
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    protected abstract @Composable fun ContentCompose()

    override fun onSoftInputChanged(height: Int) {
        lifecycleScope.launch {
            softVisibleFlow.emit(height > 0)
        }
        // Visibility is emitted on every change, including 0 when hidden, but only positive
        // heights are stored and emitted, so the Compose height keeps the last open height after
        // the keyboard closes.
        if (height>0){
            KeyboardHeightStore.setKeyboardHeight(height)
            lifecycleScope.launch(Dispatchers.IO) {
                softInputFlow.emit(height)
            }
        }
    }

    /**
     * No replay or buffer: emit suspends until collectors take the value and is dropped when none
     * exist, hence the launches in onSoftInputChanged.
     */
    private val softInputFlow = MutableSharedFlow<Int>()

    private val softVisibleFlow = MutableSharedFlow<Boolean>()


    /**
     * Fed by the listener registered in onCreate; debounce(300) keeps only a state that stays
     * unchanged for 300 ms.
     */
    @OptIn(FlowPreview::class)
    protected val softVisibleEventFlow:Flow<Boolean>
        get() = softVisibleFlow.debounce(300)

    override fun invalidate()  = Unit
}
