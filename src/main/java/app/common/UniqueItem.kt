/*
 * Contract for items that expose a unique id and a last string.
 */
package app.common

interface UniqueItem {
	val uniqueId: String
	val last: String
}
