/*
 * A notice made of an id, text content and its SquareTarget.
 */
package app.square2

data class SquareNoticeInfo(val id: String, val content: String, val target: SquareTarget)
