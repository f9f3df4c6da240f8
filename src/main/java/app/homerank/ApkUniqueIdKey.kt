/*
 * Keys each apk item by its uniqueId, ignoring the position index.
 */
package app.homerank

import game.hero.data.entity.apk.simple.SimpleApkInfo14

object ApkUniqueIdKey : (Int, SimpleApkInfo14) -> Any? {
    override fun invoke(index: Int, item: SimpleApkInfo14): Any? {
        return item.uniqueId
    }
}
