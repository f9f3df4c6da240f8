// Stand-in for AndroidVideoCache (com.danikula.videocache, in GSYVideoPlayer's fork), which no registry serves:
// the cache file name of a URL.
package com.danikula.videocache.file

interface FileNameGenerator {
    fun generate(url: String): String
}
