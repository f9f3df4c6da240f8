/*
 * Checks which text ErrorMessageMapper.fromThrowable puts in failMsg. A CodeException shows the
 * server's own message, and a SocketTimeoutException, alone or as the cause of a UrlIOException,
 * gives the timeout string. Anything else gives a default string, which a second resource argument
 * replaces.
 */
package app.common2

import apierror.ApiException
import apierror.UrlIOException
import game.hero.ui.element.traditional.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class ErrorMessageMapperTest {

    /**
     * Expected texts are read from the resources through Robolectric, so the test follows the
     * resource files rather than fixed wording.
     */
    private fun text(res: Int) = RuntimeEnvironment.getApplication().getString(res)

    @Test
    fun serverMessagesAreShownAsSent_timeoutsDirectOrWrappedGetTheTimeoutText_restTheDefault() {
        assertEquals("name taken", ErrorMessageMapper.fromThrowable(ApiException.CodeException(1001, "name taken")).failMsg)

        val timeout = text(R.string.string_common_http_timeout)
        assertEquals(timeout, ErrorMessageMapper.fromThrowable(SocketTimeoutException()).failMsg)
        assertEquals(timeout, ErrorMessageMapper.fromThrowable(UrlIOException(SocketTimeoutException(), "http://h/a")).failMsg)

        assertEquals(
            text(R.string.string_common_failed),
            ErrorMessageMapper.fromThrowable(UrlIOException(IOException("reset"), "http://h/a")).failMsg
        )
        assertEquals(
            text(R.string.string_rv_status_error),
            ErrorMessageMapper.fromThrowable(IllegalStateException(), R.string.string_rv_status_error).failMsg
        )
    }
}
