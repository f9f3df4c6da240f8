/*
 * Draws the ApkItem row for a lazy list position, passing the index together with the apk at that
 * index.
 */
package app.homerank

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import homerank.ApkItem

class SimpleApkItem(
    private val items: List<SimpleApkInfo14>,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within items, so the lazy list count should come from this same list.
        ApkItem(
            index = index,
            apk = items[index],
        )
    }
}
