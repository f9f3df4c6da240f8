/*
 * Two composable helpers for remembered UI state. rememberRefreshState builds a pull-to-refresh
 * state with fixed 100.dp trigger and 160.dp resting distances. rememberTextFieldInput keeps a
 * string state keyed by up to three values. When a callback is given, it also starts a keyed
 * effect that forwards each distinct value to that callback.
 */
package game.hero.ui.element.compose.common.ext

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberRefreshState(
    refreshingProvider: () -> Boolean,
    onRefresh: () -> Unit,
): PullRefreshState = rememberPullRefreshState(
    refreshingProvider(),
    onRefresh,
    refreshThreshold = 100.dp,
    refreshingOffset = 160.dp,
)

@Composable
fun rememberTextFieldInput(
    key1: Any? = null,
    key2: Any? = null,
    key3: Any? = null,
    initialValue: String = "",
    onValueChange: ((String) -> Unit)? = null,
): MutableState<String> {
    // Any change to one of the three keys recreates the state from initialValue; a new
    // initialValue alone does not reset it.
    val state = remember(key1, key2, key3) { mutableStateOf(initialValue) }

    onValueChange?.let { onChange ->
        LaunchedEffect(key1, key2, key3) {
            // snapshotFlow emits the current value first, so onChange also receives the initial
            // text once. Because flowOn sits after onEach, onChange runs on Dispatchers.IO, not
            // the main thread.
            snapshotFlow { state.value }
                .distinctUntilChanged()
                .onEach { onChange(it) }
                .flowOn(Dispatchers.IO)
                .launchIn(this)
        }
    }

    return state
}
