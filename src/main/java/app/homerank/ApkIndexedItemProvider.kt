/*
 * Turns a position into content by passing the index and the apk item at that index to content.
 */
package app.homerank

import game.hero.data.entity.apk.simple.SimpleApkInfo14

class ApkIndexedItemProvider(
    private val content: (Int, SimpleApkInfo14) -> Any?,
    private val items: List<SimpleApkInfo14>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return content(index, items[index])
    }
}
