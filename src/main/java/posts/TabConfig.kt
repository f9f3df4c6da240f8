/*
 * Holds the text resource, the icon resource and the posts type for one tab.
 */
package posts

import game.hero.data.entity.apk.posts.ApkPostsType

internal data class TabConfig(
    val textRes: Int,

    val iconRes: Int,

    val type: ApkPostsType,
)
