/*
 * Builds the shared CookieManager lazily on first use, with the default cookie store and every
 * cookie accepted.
 */
package cookie

import java.net.CookieManager
import java.net.CookiePolicy

/**
 * One process-wide cookie store, so every cookie jar built on it shares the same cookies.
 */
object CookieManagerHolder {
    private val manager by lazy { CookieManager(null, CookiePolicy.ACCEPT_ALL) }

    fun getCookieManager(): CookieManager = manager
}
