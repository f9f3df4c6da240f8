package app.url.sign

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import oq.f0_2
import oq.w_2
import oq.x_2
import qr.a_2

class UriSignInterceptor(
    private val koin: a_2,
) : x_2 {

    override fun a(chain: x_2.a_2): f0_2 {
        val request = chain.b()
        val oldUrl = request.j().toString()
        // Rules are looked up again on each request, so rules registered later still apply.
        val allRule = koin.k().d()
            .f(UrlSignRule::class)

        // Blocks the calling thread because intercept is synchronous while the rules suspend. Only
        // the first rule that accepts the url signs it; if none accept, the url is unchanged.
        val signUrl = runBlocking(dispatcher) {
            allRule.firstNotNullOfOrNull { rule ->
                rule.shouldSign(oldUrl).let { result ->
                    if (result) {
                        rule
                    } else null
                }
            }?.signUrl(oldUrl) ?: oldUrl
        }

        // An unchanged url reuses the original request instead of rebuilding it.
        val newRequest = if (oldUrl == signUrl) {
            request
        } else {
            request.h()
                .u(w_2.k.d(signUrl))
                .b()
        }

        return chain.a(newRequest)
    }

    private companion object {
        // Single-lane dispatcher so URL signing runs one request at a time
        private val dispatcher = Dispatchers.IO.limitedParallelism(1)
    }

}
