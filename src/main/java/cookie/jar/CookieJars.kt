package cookie.jar

import cookie.CookieManagerHolder

import http.CookieJar
import http.CookieManagerJar

fun createCookieJar(): CookieJar {
    // Each call builds a new jar around the manager from CookieManagerHolder.
    val cookieManager = CookieManagerHolder.getCookieManager()
    return CookieManagerJar(cookieManager)
}
