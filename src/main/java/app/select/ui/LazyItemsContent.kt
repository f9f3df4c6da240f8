/*
 * Composable that renders one remote APK lazy item from an Int list and an error value.
 */
package app.select.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import game.hero.data.entity.select.apk.SelectApkInfo

@Composable
internal fun LazyItemScope.LazyItemsContent(
    values: List<Int>,
    defaultError: Int,
    annotation: (SelectApkInfo) -> String,
    index: Int,
) {
    // The Int at this index is passed to remoteApkItem as its drawable; an index past the list
    // throws.
    val drawable = values[index]
    // Keyed on defaultError, so one provider is kept across recompositions until that value
    // changes.
    remoteApkItem(
        remember(defaultError) { ConstantIntProvider(defaultError) },
        drawable,
        annotation,
    )
}
