// Stand-in for AndroidVideoCache (com.danikula.videocache, in GSYVideoPlayer's fork), which no registry serves:
// the request headers for a URL.
package com.danikula.videocache.headers

interface HeaderInjection {
    fun addHeaders(url: String): Map<String, String>
}
