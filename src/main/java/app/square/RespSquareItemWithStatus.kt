/*
 * Pairs a square post item with an integer status code.
 */
package app.square

data class SquareItemWithStatus(
    val item: SquarePostsItem,
    val status: Int
)
