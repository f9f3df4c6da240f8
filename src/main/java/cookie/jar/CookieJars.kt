/*
 * Wraps the manager from CookieManagerHolder in OkHttp's JavaNetCookieJar; each call makes a new
 * jar.
 */
package cookie.jar

import cookie.CookieManagerHolder

import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar

fun createCookieJar(): CookieJar {
    val cookieManager = CookieManagerHolder.getCookieManager()
    return JavaNetCookieJar(cookieManager)
}
