/*
 * Carries one app dynamics entry: its posts id, a title, and optional content and cover image.
 */
package app.apk.info

import game.hero.data.entity.media.OssImageInfo

data class ApkDynamicsInfo(
    val postsId: String,
    val title: String,
    val content: String?,
    val coverImage: OssImageInfo?,
)
