/*
 * Stores a host and a path privately; fullUrl is the only way out, and it concatenates the two
 * with no separator added.
 */
package oss

/**
 * Base of a stored media file: the file lies at path (starting with "/") on the storage host, so
 * its full URL is the two joined.
 */
abstract class MediaInfoBase(
    private val host: String,
    private val path: String,
) {
    fun fullUrl(): String = host + path
}
