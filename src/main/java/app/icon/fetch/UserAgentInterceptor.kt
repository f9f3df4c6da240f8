/*
 * OkHttp interceptor that tags each request: it extends the User-Agent with an image marker and
 * the app version, and adds a curImageFrom query parameter.
 */
package app.icon.fetch

import app.device.AppConfig
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oUA: String? = request.header("User-Agent")
        // With no original header the value starts straight at ssr_img; otherwise the original
        // value and a space come first.
        val userAgent = buildString {
            if (oUA != null) {
                append(oUA)
                append(" ")
            }
            append("ssr_img")
            append("_")
            append(AppConfig.versionCode)
            append("_")
            append(AppConfig.versionName)
        }

        // header replaces any existing User-Agent, while addQueryParameter appends, so an existing
        // curImageFrom is kept alongside the new one.
        val newRequest = request
            .newBuilder()
            .header("User-Agent", userAgent)
            .url(
                request.url
                    .newBuilder()
                    .addQueryParameter("curImageFrom", "")
                    .build()
            )
            .build()

        return chain.proceed(newRequest)
    }
}
