/*
 * Turns a list position into a key by passing the index and the item at that index to keyFunction,
 * and throws for an index outside items.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import index.model.IndexItemRef

private class ItemProvider(
    private val keyFunction: (Int, IndexItemRef) -> Any,
    private val items: List<IndexItemRef>,
) : ((Int) -> Any) {
    override fun invoke(index: Int): Any {
        return keyFunction(index, items[index])
    }
}
