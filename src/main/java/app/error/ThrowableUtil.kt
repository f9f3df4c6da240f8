/*
 * Turns a throwable into a message for display inside a composition, picking the server's message,
 * a timeout text or a fallback.
 */
package app.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import apierror.ApiException
import apierror.UrlIOException
import game.hero.ui.element.traditional.R
import java.net.SocketTimeoutException

object ThrowableUtil {

    @Composable
    fun getDisplayMsg(throwable: Throwable,
                      messageRes: Int = R.string.string_common_failed): String
    {
        // The fallback is a composable lambda, so its string resource is read only when no
        // specific case applies.
        return getDisplayMsg(throwable) { stringResource(id = messageRes) }
    }

    @Composable
    fun getDisplayMsg(throwable: Throwable, default: @Composable () -> String): String {
        return when {
            throwable is ApiException -> throwable.msg
            throwable is SocketTimeoutException -> stringResource(id = R.string.string_common_http_timeout)
            // A timeout wrapped in UrlIOException gets the same text as a bare one, and any other
            // wrapped cause uses the fallback.
            throwable is UrlIOException && throwable.exception is SocketTimeoutException -> stringResource(id = R.string.string_common_http_timeout)
            else -> default()
        }
    }
}
