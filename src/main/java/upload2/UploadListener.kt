/*
 * Callbacks keyed by upload id, reporting progress in bytes, failure and success.
 */
package upload2

interface UploadListener {
    fun onProgress(id: String, current: Long, total: Long)
    fun onError(id: String)
    fun onSuccess(id: String)
}
