/*
 * Bundles a list of key strings with a list of SimpleApkInfo6 entries.
 */
package app.search

import game.hero.data.entity.apk.simple.SimpleApkInfo6

data class SearchHomePrepareInfo(
    val keyList: List<String>,
    val apkList: List<SimpleApkInfo6>
)
