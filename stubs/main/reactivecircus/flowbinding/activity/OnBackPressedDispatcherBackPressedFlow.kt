// Stand-in for FlowBinding's activity module (reactivecircus.flowbinding.activity), which no registry
// serves (flowbinding-android is served): back presses as a Flow.
package reactivecircus.flowbinding.activity

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Emits each back press while collected; the callback is registered for [lifecycleOwner] (active
 * while it is started) and removed when collection ends.
 */
fun OnBackPressedDispatcher.backPresses(lifecycleOwner: LifecycleOwner): Flow<Unit> = callbackFlow {
    // Unlike FlowBinding, which asserts that collection happens on the main thread, this stub
    // checks no thread.
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            trySend(Unit)
        }
    }
    addCallback(lifecycleOwner, callback)
    awaitClose { callback.remove() }
}.conflate()
