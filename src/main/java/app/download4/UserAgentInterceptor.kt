/*
 * Appends the app's version tag to the User-Agent header of each request before passing the
 * request on.
 */
package app.download4

import app.device.AppConfig
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val old = chain.request()
    val oldUserAgent = old.header("User-Agent")
    var userAgent = oldUserAgent.orEmpty()
    // If the header was "X", it becomes "X ssr_apk_<versionName>_<versionCode>"; with no header,
    // the value is only the tag, with no leading space.
    if (oldUserAgent != null) {
      userAgent += " "
    }
    userAgent += "ssr_apk_" + AppConfig.versionName + "_" + AppConfig.versionCode
    val new = old.newBuilder()
        .header("User-Agent", userAgent)
        .build()
    return chain.proceed(new)
  }
}
