/*
 * Rewrites each outgoing request's host and scheme to the values AppConfig currently returns, so
 * the target server can change at runtime without rebuilding the client.
 */
package app.network

import app.device.AppConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 按配置替换请求的 host 和 scheme
 */
class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val targetBaseHost = AppConfig.getApiHost()
        val scheme = AppConfig.getScheme()

        // Both values must be non-null, or the request goes out unchanged. Only host and scheme
        // are replaced, so path and query stay as they were.
        val newRequest = if (targetBaseHost != null && scheme != null) {
            // 根据最新的host修改baseURL
            val neturl = chain.request().url.newBuilder()
                .host(targetBaseHost)
                .scheme(scheme)
                .build()
            chain.request().newBuilder()
                .url(neturl)
                .build()
        } else chain.request()

        return chain.proceed(newRequest)
    }

}
