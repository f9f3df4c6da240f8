/*
 * OkHttp interceptor that fetches every UrlSignRule registered in Koin, lets the first rule whose
 * shouldSign accepts the URL rewrite it, and otherwise keeps the URL as is. The suspend rule calls
 * run in runBlocking, so the calling OkHttp thread waits until signing finishes.
 */
package app.url.sign

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.Koin

class UriSignInterceptor(
    private val koin: Koin,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl = request.url.toString()
        val allRule = koin.getAll<UrlSignRule>()

        // Rules are tried in the order getAll returns them, and later rules are skipped once one
        // matches.
        val signUrl = runBlocking(dispatcher) {
            allRule.firstNotNullOfOrNull { rule ->
                rule.shouldSign(oldUrl).let { result ->
                    if (result) {
                        rule
                    } else null
                }
            }?.signUrl(oldUrl) ?: oldUrl
        }

        // Equal strings mean no rule changed the URL, so the original request is reused.
        val newRequest = if (oldUrl == signUrl) {
            request
        } else {
            request.newBuilder()
                .url(signUrl.toHttpUrl())
                .build()
        }

        return chain.proceed(newRequest)
    }

    private companion object {
        // Single-lane dispatcher so URL signing runs one request at a time
        private val dispatcher = Dispatchers.IO.limitedParallelism(1)
    }

}
