/*
 * Answers a per-position lookup over the apk list with null for every index.
 */
package app.homerank

import game.hero.data.entity.apk.simple.SimpleApkInfo14

class ApkItemTypeProvider(
    private val items: List<SimpleApkInfo14>
) : (Int) -> Any? {
    // Items carry no content type.
    override fun invoke(index: Int): Any? {
        // The read throws for an out-of-range index even though its value is dropped.
        items[index]
        return null
    }
}
