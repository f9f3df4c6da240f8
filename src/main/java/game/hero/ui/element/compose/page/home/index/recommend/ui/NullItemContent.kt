/*
 * Gives every index a null content type; the items lookup before it throws for an index out of
 * range.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import index.model.IndexItemRef

private class NullItemContent(private val items: List<IndexItemRef>) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        items[index]
        // Items share no content type.
        return null
    }
}
