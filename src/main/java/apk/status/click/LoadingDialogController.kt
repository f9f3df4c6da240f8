package apk.status.click

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.dialog.loading.LoadingDialog
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

/**
 * Binds one loading dialog to one lifecycle owner; every start call on this instance shares that
 * dialog and its set of observed ids.
 */
class LoadingDialogController private constructor(
        lifecycleOwner: LifecycleOwner,
        loadingDialog: LoadingDialog
) {

    constructor(
            activity: FragmentActivity
    ) : this(activity, LoadingDialog(activity))

    constructor(
            fragment: Fragment
    ) : this(fragment, LoadingDialog(fragment))

    /**
     * Guards loadingIds so the check-then-add in canObserve is atomic across coroutines.
     */
    private val mutex by lazy { Mutex() }
    private val loadingIds by lazy { arrayListOf<String>() }
    private val owner = lifecycleOwner
    private val loadingDialog = loadingDialog

    // Returns true only the first time an id is seen, so each id is observed once.
    suspend fun canObserve(id: String) = mutex.withLock {
        if (loadingIds.contains(id)) {
            return@withLock false
        }
        loadingIds.add(id)
        return@withLock true
    }

    fun <VM, S, T> start(
            id: String,
            viewModel: VM,
            asyncMapper: (State: S) -> Async<out T>,
            loadingTip: () -> Int = { R.string.string_common_loading },
            successBlock: (T) -> Unit = {},
            failedBlock: (Throwable) -> Unit = {}
    ): Unit where
            VM : MavericksViewModel<S>,
            S : MavericksState {
        with(owner) {
            lifecycleScope.launch {
                // The id is checked once per start call, so a repeated start with the same id
                // does not add another collector to the same flow.
                val observeId = canObserve(id)
                // The last value handled, kept across resumes, so a value already handled before
                // the owner left RESUMED is not handled again when collection restarts.
                var handled: Async<out T>? = null
                owner.repeatOnLifecycle(
                        state = Lifecycle.State.RESUMED
                ) {
                    // The block reruns on every return to RESUMED and collects again, since the
                    // previous collector was cancelled when the owner left RESUMED.
                    if (!observeId) {
                        return@repeatOnLifecycle
                    }
                    // Comparing with the last handled value stops an unchanged mapped value from
                    // reshowing the dialog or rerunning a callback on each state emission.
                    viewModel.stateFlow.map { asyncMapper.invoke(it) }.filter { it != handled }.onEach {
                        handled = it
                        when (it) {
                            is Loading -> loadingDialog.setTipText(loadingTip()).showPopupWindow()
                            is Success -> loadingDialog.dismissWithAsync(
                                    it
                            ) {
                                // Success and failure callbacks run only from the dismiss
                                // completion, after the dialog has been told to close.
                                successBlock.invoke(it())
                            }
                            is Fail -> loadingDialog.dismissWithAsync(
                                    it
                            ) {
                                failedBlock.invoke(it.error)
                            }
                            else -> {}
                        }
                    }.launchIn(this)
                }
            }
        }
    }
}
