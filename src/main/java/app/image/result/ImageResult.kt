/*
 * Sealed image outcome with a single Success case carrying path, size and source.
 */
package app.image.result

import android.net.Uri

sealed class ImageResult {

	data class Success(
		private val uri: Uri,
		val path: String,
		val width: Int,
		val height: Int,
		val source: Int
	) : ImageResult()
}
