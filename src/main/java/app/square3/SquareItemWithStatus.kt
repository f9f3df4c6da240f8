/*
 * Pairs a SquareItem with a DorlaDorStatus; as a UniqueItem it reuses the wrapped item's uniqueId
 * and last unchanged.
 */
package app.square3

import app.common.UniqueItem
import app.verify.posts.DorlaDorStatus
import game.hero.data.entity.square.SquareItem

data class SquareItemWithStatus(
    val postsItem: SquareItem,
    val status: DorlaDorStatus
) : UniqueItem {

    override val last: String
        get() = postsItem.last

    override val uniqueId: String
        get() = postsItem.uniqueId

}
