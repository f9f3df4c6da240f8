/*
 * Holds ready-made composable lambdas that draw default loading, empty and failure content, each
 * kept in a property of one object. Object properties are initialized once, so every read returns
 * the same lambda instance, and callers can pass them as default slot arguments without building a
 * new lambda on each call. There are three shapes: a fixed loading view, an empty view that takes
 * a retry callback, and a failure view that takes an empty flag, the throwable and a retry
 * callback.
 */
package game.hero.ui.element.compose.common.ext

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Being internal, these shared instances are visible only inside this module.
 */
internal object AsyncExtSingletons {
    /**
     * Fixes isLoading to true, so this always requests the loading state; use a toggle property
     * when the flag must come from the caller.
     */
    val defaultContent: @Composable () -> Unit = { DefaultLoadingContent(isLoading = true) }

    /**
     * Fills all the space the parent offers so the empty view covers the whole slot, and forwards
     * onRetry unchanged.
     */
    val fillContent1: @Composable (onRetry: () -> Unit) -> Unit = { onRetry: () -> Unit ->
        DefaultEmptyContent(modifier = Modifier.fillMaxSize(), onRetry = onRetry)
    }

    /**
     * Unlike defaultContent, the loading flag comes from the caller, who decides what
     * DefaultLoadingContent receives.
     */
    val toggleContent2: @Composable (isLoading: Boolean) -> Unit = { isLoading: Boolean ->
        DefaultLoadingContent(isLoading = isLoading)
    }

    /**
     * Passes all three arguments by name to callDefaultFailContent, which chooses the output from
     * the empty flag and the throwable; no modifier is applied here, unlike the empty-content
     * lambdas.
     */
    val stateContent3: @Composable (isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit) -> Unit = { isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit ->
        callDefaultFailContent(isEmpty = isEmpty, exc = exc, onRetry = onRetry)
    }

    val fillContent4: @Composable (onRetry: () -> Unit) -> Unit = { onRetry: () -> Unit ->
        DefaultEmptyContent(modifier = Modifier.fillMaxSize(), onRetry = onRetry)
    }

    val toggleContent5: @Composable (isLoading: Boolean) -> Unit = { isLoading: Boolean ->
        DefaultLoadingContent(isLoading = isLoading)
    }

    val stateContent6: @Composable (isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit) -> Unit = { isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit ->
        callDefaultFailContent(isEmpty = isEmpty, exc = exc, onRetry = onRetry)
    }

    val fillContent7: @Composable (onRetry: () -> Unit) -> Unit = { onRetry: () -> Unit ->
        DefaultEmptyContent(modifier = Modifier.fillMaxSize(), onRetry = onRetry)
    }

    val toggleContent8: @Composable (isLoading: Boolean) -> Unit = { isLoading: Boolean ->
        DefaultLoadingContent(isLoading = isLoading)
    }

    val stateContent9: @Composable (isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit) -> Unit = { isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit ->
        callDefaultFailContent(isEmpty = isEmpty, exc = exc, onRetry = onRetry)
    }

    val fillContent10: @Composable (onRetry: () -> Unit) -> Unit = { onRetry: () -> Unit ->
        DefaultEmptyContent(modifier = Modifier.fillMaxSize(), onRetry = onRetry)
    }

    val toggleContent11: @Composable (isLoading: Boolean) -> Unit = { isLoading: Boolean ->
        DefaultLoadingContent(isLoading = isLoading)
    }

    val stateContent12: @Composable (isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit) -> Unit = { isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit ->
        callDefaultFailContent(isEmpty = isEmpty, exc = exc, onRetry = onRetry)
    }

    val fillContent13: @Composable (onRetry: () -> Unit) -> Unit = { onRetry: () -> Unit ->
        DefaultEmptyContent(modifier = Modifier.fillMaxSize(), onRetry = onRetry)
    }

    val toggleContent14: @Composable (isLoading: Boolean) -> Unit = { isLoading: Boolean ->
        DefaultLoadingContent(isLoading = isLoading)
    }

    val stateContent15: @Composable (isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit) -> Unit = { isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit ->
        callDefaultFailContent(isEmpty = isEmpty, exc = exc, onRetry = onRetry)
    }

    val fillContent16: @Composable (onRetry: () -> Unit) -> Unit = { onRetry: () -> Unit ->
        DefaultEmptyContent(modifier = Modifier.fillMaxSize(), onRetry = onRetry)
    }

    val toggleContent17: @Composable (isLoading: Boolean) -> Unit = { isLoading: Boolean ->
        DefaultLoadingContent(isLoading = isLoading)
    }

    val stateContent18: @Composable (isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit) -> Unit = { isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit ->
        callDefaultFailContent(isEmpty = isEmpty, exc = exc, onRetry = onRetry)
    }

    /**
     * From here the sequence has only toggle and state properties, so numbers 19 to 22 have no
     * fill counterpart; an empty view must use one of fillContent1 to fillContent16.
     */
    val toggleContent19: @Composable (isLoading: Boolean) -> Unit = { isLoading: Boolean ->
        DefaultLoadingContent(isLoading = isLoading)
    }

    val stateContent20: @Composable (isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit) -> Unit = { isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit ->
        callDefaultFailContent(isEmpty = isEmpty, exc = exc, onRetry = onRetry)
    }

    val toggleContent21: @Composable (isLoading: Boolean) -> Unit = { isLoading: Boolean ->
        DefaultLoadingContent(isLoading = isLoading)
    }

    /**
     * Its body matches stateContent3, so choosing a different numbered property of the same shape
     * gives the same output.
     */
    val stateContent22: @Composable (isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit) -> Unit = { isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit ->
        callDefaultFailContent(isEmpty = isEmpty, exc = exc, onRetry = onRetry)
    }
}
