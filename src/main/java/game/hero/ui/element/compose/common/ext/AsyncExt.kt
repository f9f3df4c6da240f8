/*
 * The default status slots for loading, empty and failure, shared by the async and paging helpers.
 * The empty slot and the failure slot of an empty list both go through the private StatusContent.
 * It stacks a 400dp picture above a tip and makes the whole column call onRetry on tap. A failure
 * with no message falls back to the generic error string.
 */
package game.hero.ui.element.compose.common.ext

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.local.LocalThemeColors
import game.hero.ui.element.traditional.R
import ui.modifier.clickableCustom

/**
 * The loading slot: a progress indicator while [isLoading], nothing otherwise.
 */
@Composable
fun DefaultLoadingContent(isLoading: Boolean, modifier: Modifier = Modifier.fillMaxWidth()) {
    // The padding applies even when not loading, so the box still takes 40dp above and below with
    // nothing inside.
    Box(modifier = modifier.padding(vertical = 40.dp), contentAlignment = Alignment.Center) {
        if (isLoading) CircularProgressIndicator(modifier = Modifier.size(80.dp))
    }
}

/**
 * The empty slot: the empty picture and tip; a tap asks [onRetry] to load again.
 */
@Composable
fun DefaultEmptyContent(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    StatusContent(R.drawable.ic_rv_full_status_empty, stringResource(R.string.string_rv_status_empty), modifier, onRetry)
}

/**
 * The failure slot: an empty list that failed shows the error picture with the failure's message,
 * a failed further page a one-line retry tip; a tap calls [onRetry].
 */
@Composable
fun callDefaultFailContent(isEmpty: Boolean, exc: Throwable, onRetry: () -> Unit) {
    // The exception's own message wins; only an exception without a message shows the generic
    // error text.
    val tip = exc.message ?: stringResource(R.string.string_rv_status_error)
    // true gives the big picture and tip; false gives one line, e.g. a message "timeout" shows as
    // "timeout, " followed by the retry string.
    if (isEmpty) {
        StatusContent(R.drawable.ic_rv_full_status_error, tip, Modifier, onRetry)
    } else {
        Text(
            text = "$tip, ${stringResource(R.string.string_common_retry)}",
            color = LocalThemeColors.current.textSecondary,
            fontSize = 36.sp,
            modifier = Modifier
                .fillMaxWidth()
                .clickableCustom(onClick = onRetry)
                .padding(vertical = 40.dp),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * icon is a drawable resource id; the image has no content description, so accessibility services
 * read only the tip.
 */
@Composable
private fun StatusContent(icon: Int, tip: String, modifier: Modifier, onRetry: () -> Unit) {
    // The click is added to the caller's modifier, so the tap area is whatever size the caller
    // gives the column.
    Column(
        modifier = modifier.clickableCustom(onClick = onRetry),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(400.dp))
        Text(text = tip, color = LocalThemeColors.current.textSecondary, fontSize = 40.sp)
    }
}
