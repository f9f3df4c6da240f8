/*
 * Describes a link to a third-party site with a label, an icon and a Destination, and derives a
 * summary string from them when the object is built.
 */
package app.apk.info

import game.hero.data.entity.media.OssImageInfo

data class ApkThirdSiteInfo(
    val label: String,
    val iconInfo: OssImageInfo,
    val type: Destination,
) {
    // Key describing the destination, not part of equality
    val summary = when (type) {
        Destination.Home -> "none"
        // Home and Search ignore the label, while Posts with label "A" and id "9" gives
        // "posts:A:9".
        Destination.Search -> "patch"
        is Destination.Posts -> "posts:$label:${type.postsId}"
        is Destination.WebSite -> "webSite:$label:${type.url}"
    }
}
