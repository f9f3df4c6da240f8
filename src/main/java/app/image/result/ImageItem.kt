/*
 * ImageItem satisfies UniqueItem with constant getters that read no state.
 */
package app.image.result

import app.common.UniqueItem

class ImageItem : UniqueItem {
	override val uniqueId: String
		get() = ""

	override val last: String
		get() = ""
}
