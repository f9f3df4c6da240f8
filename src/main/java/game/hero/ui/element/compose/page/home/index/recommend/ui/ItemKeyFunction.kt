/*
 * Keys list items by their uniqueId alone and ignores the position, so a key stays with its item
 * as the list shifts.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import index.model.IndexItemRef

private object ItemKeyFunction : ((Int, IndexItemRef) -> Any) {
    override fun invoke(index: Int, item: IndexItemRef): Any {
        return uniqueKey(index, item)
    }

    private fun uniqueKey(index: Int, item: IndexItemRef): Any {
        return item.uniqueId
    }
}
