/*
 * Starts ApkTypeActivity with ApkTypeArgs.Init wrapping a non-null KeyValue, or ApkTypeArgs.None
 * when the value is null, so the page always receives arguments.
 */
package app.nav

import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.page.type.ApkTypeActivity
import game.hero.ui.holder.impl.type.ApkTypeArgs

object ApkTypeNavigator {
    fun open(value: KeyValue?) {
        ApkTypeActivity.start(
            value
                ?.let { ApkTypeArgs.Init(it) }
                ?: ApkTypeArgs.None,
        )
    }
}
