/*
 * Compose helper that picks a default slot from an Async state, reading the async lambda afresh
 * each time it composes.
 */
package game.hero.ui.element.compose.common.ext

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

/**
 * Draws [content] with the loaded value once [async] succeeds; before that the loading slot, and
 * after a failure the failure with a retry that calls [onRetry].
 */
@Composable
fun <T> AsyncContent(async: () -> Async<T>, onRetry: () -> Unit, content: @Composable (T) -> Unit) {
    // A failure passes isEmpty as true, so it always gets the full error picture and never the
    // one-line retry; Loading and Uninitialized both get the spinner, filling the whole size.
    when (val value = async()) {
        is Success -> content(value())
        is Fail -> callDefaultFailContent(true, value.error, onRetry)
        is Loading, Uninitialized -> DefaultLoadingContent(isLoading = true, modifier = Modifier.fillMaxSize())
    }
}
