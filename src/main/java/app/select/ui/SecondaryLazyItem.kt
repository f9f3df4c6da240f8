/*
 * Composable that renders one remote APK entry inside a lazy list item.
 */
package app.select.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import game.hero.data.entity.select.apk.SelectApkInfo

@Composable
internal fun LazyItemScope.SecondaryLazyItem(
    items: List<SelectApkInfo.RemoteApk>,
    annotation: (SelectApkInfo) -> String,
    index: Int,
) {
    // Picks the entry by index and hands it to apkItem with the annotation function; an index
    // outside items throws.
    apkItem(
        annotation,
        items[index],
    )
}
