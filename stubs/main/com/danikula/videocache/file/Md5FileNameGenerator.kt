// Stand-in for AndroidVideoCache (com.danikula.videocache, in GSYVideoPlayer's fork), which no registry serves:
// names a cache file by the MD5 of its URL, keeping the URL's short file extension.
package com.danikula.videocache.file

import java.security.MessageDigest

class Md5FileNameGenerator : FileNameGenerator {
    override fun generate(url: String): String {
        val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        return if (extension.length in 1..4) "$md5.$extension" else md5
    }
}
